/*
 * Lays out the images of one `YouxuanBean` in a grid. A single image gets one type-1 cell sized
 * from its own dimensions, capped at twice the column width. Two or more images each get a square
 * type-2 cell one column wide. The item count and the position-to-type map are built lazily in
 * `getItemCount` and cached while `itemCount` stays non-negative. Taps either start a share flow
 * (login check, then a blocked-share prompt or an `EventShareZone` event) or open the image
 * gallery.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.zone.EventShareZone;
import com.belrilin.utils.LoginChecker;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.util.ImageLoader;
import com.lorridor.utils.UiHelper;
import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.ui.widget.dialog.PromptDialog;
import com.lorridor.viewholder.YouxuanImageViewHolder;
import com.lorridor.viewholder.YouxuanSimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ImageItemBean> images;
    YouxuanBean youxuan;
    private int columnWidth;
    /**
     * Maps each position to a view type (1 = single image, 2 = grid image). Filled only by
     * `getItemCount`.
     */
    private SparseIntArray viewTypes = new SparseIntArray();
    /**
     * Negative means the count and types must be rebuilt on the next `getItemCount` call. It
     * starts at -1, so the first call always builds them.
     */
    int itemCount = -1;
    private boolean canShare;

    @Override
    public int getItemCount() {
        // Rebuilds only while `itemCount` is negative, taking a fresh snapshot of `images` from
        // `youxuan`. Three images give types {0:2, 1:2, 2:2} and a count of 3. One image gives
        // {0:1} and a count of 1. A null bean or a null or empty list gives 0.
        if (itemCount < 0) {
            itemCount = 0;
            viewTypes.clear();
            images = youxuan != null ? youxuan.getImages() : null;
            if (images != null && images.size() > 0) {
                if (images.size() == 1) {
                    viewTypes.put(0, 1);
                    itemCount++;
                } else {
                    for (ImageItemBean imageItemBean :
                            images) {
                        viewTypes.put(itemCount, 2);
                        itemCount++;
                    }
                }
            }
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the map built by `getItemCount`, which `RecyclerView` calls before asking for
        // types.
        return viewTypes.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept here because binding uses it later for strings, the login
        // check, dialogs and the gallery.
        context = parent.getContext();
        if (viewType == 2) {
            return new YouxuanImageViewHolder(context, parent);
        } else if (viewType == 1) {
            return new YouxuanSimpleViewHolder(context, parent);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (youxuan != null) {
            if (viewTypes.get(position) == 2) {
                final YouxuanImageViewHolder imageViewHolder = (YouxuanImageViewHolder) holder;
                // Grid cells are forced square at `columnWidth`. The smaller image URL is used
                // when present, otherwise the big one.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) imageViewHolder.layoutItem.getLayoutParams();
                params.height = columnWidth;
                params.width = columnWidth;
                imageViewHolder.layoutItem.setLayoutParams(params);
                ImageLoader.load(imageViewHolder.ivImage, TextUtils.isEmpty(images.get(position).getSmallImg()) ? images.get(position).getBigImage() : images.get(position).getSmallImg(), params.width, params.height);

                // An `isValid` value of 2 shows the overlay; any other value hides it. Both
                // branches set it because views are recycled.
                if (youxuan.getIsValid() == 2) {
                    imageViewHolder.invalidView.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.invalidView.setVisibility(View.GONE);
                }
                // Only the first grid cell shows the price, so it does not repeat on every image.
                if (!TextUtils.isEmpty(youxuan.getPrice()) && position == 0) {
                    imageViewHolder.tvPrice.setVisibility(View.VISIBLE);
                    imageViewHolder.tvPrice.setText(String.format(context.getString(R.string.rmb_num), youxuan.getPrice()));
                } else {
                    imageViewHolder.tvPrice.setVisibility(View.GONE);
                }
                imageViewHolder.ivImage.setOnClickListener(view -> {
                    // With sharing on, only the first image starts a share. It must pass the login
                    // check, and then either the blocked-share prompt appears or a share event is
                    // posted with kind 3, the bean id and this position. Any other tap opens the
                    // gallery.
                    if (canShare && position == 0) {
                        if (LoginChecker.checkLogin(context)) {
                            if (XsjApp.getInstance().isShareBlocked()) {
                                PromptDialog.create(context).show();
                            } else {
                                EventBus.getDefault().post(new EventShareZone(3, youxuan.getId(), position));
                            }
                        }
                    } else {
                        // Collects the big URL of every image, in order, so the gallery opens at
                        // the tapped position with all images available to swipe.
                        List<String> imagesLists=new ArrayList<>();

                        for (ImageItemBean imageItemBean : youxuan.getImages()) {
                            imagesLists.add(imageItemBean.getBigImage());
                        }
                        UiHelper.openGalleryStrings(context, imagesLists, position);
                    }
                });
            } else if (viewTypes.get(position) == 1) {
                final YouxuanSimpleViewHolder simpleViewHolder = (YouxuanSimpleViewHolder) holder;
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) simpleViewHolder.itemView.getLayoutParams();
                // The single image fits in a box of two columns. If either side is larger, it is
                // scaled by its longer side with the aspect ratio kept. With `columnWidth` 300 the
                // box is 600: 800×1200 becomes 400×600, 1000×500 becomes 600×300, and 500×400 is
                // unchanged.
                int width = 2 * columnWidth;
                int widthItem = images.get(position).getWidth();
                int heightItem = images.get(position).getHeight();
                if (widthItem > width || heightItem > width) {
                    if (heightItem > widthItem) {
                        widthItem = (int) ((double) width / (double) heightItem * widthItem);
                        heightItem = width;
                    } else {
                        heightItem = (int) ((double) width / (double) widthItem * heightItem);
                        widthItem = width;
                    }
                }

                // When sharing is on, the aspect-fit size is replaced by a full two-column square,
                // 600×600 in the example above.
                if (canShare) {
                    widthItem = width;
                    heightItem = width;
                }

                params.width = widthItem;
                params.height = heightItem;
                simpleViewHolder.itemView.setLayoutParams(params);
                ImageLoader.load(simpleViewHolder.ivImage, TextUtils.isEmpty(images.get(position).getSmallImg()) ? images.get(position).getBigImage() : images.get(position).getSmallImg(), params.width, params.height);

                if (youxuan.getIsValid() == 2) {
                    simpleViewHolder.invalidView.setVisibility(View.VISIBLE);
                } else {
                    simpleViewHolder.invalidView.setVisibility(View.GONE);
                }

                simpleViewHolder.ivImage.setOnClickListener(view -> {
                    if (canShare) {
                        if (LoginChecker.checkLogin(context)) {
                            if (XsjApp.getInstance().isShareBlocked()) {
                                PromptDialog.create(context).show();
                            } else {
                                EventBus.getDefault().post(new EventShareZone(3, youxuan.getId(), position));
                            }
                        }
                    } else {
                        // A tap without sharing opens the gallery on the first image's big URL,
                        // which is the only image in this layout.
                        UiHelper.openGallery(context, youxuan.getImages().get(0).getBigImage());
                    }
                });

                // Unlike the grid case, the single image always shows the price when it is
                // non-empty.
                if (!TextUtils.isEmpty(youxuan.getPrice())) {
                    simpleViewHolder.tvPrice.setVisibility(View.VISIBLE);
                    simpleViewHolder.tvPrice.setText(String.format(context.getString(R.string.rmb_num), youxuan.getPrice()));
                } else {
                    simpleViewHolder.tvPrice.setVisibility(View.GONE);
                }
            }
        }

    }

}
