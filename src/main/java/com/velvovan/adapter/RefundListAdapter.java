/*
 * Shows a refund history in which each RefundHistoryBean row has a name, a time, an operation
 * message and, when it has images, a three-column grid of thumbnails. getCustomItemCount counts
 * entries lazily and recounts only after setData or duplicateItems has set count to -1. Each bound
 * row gets a new ImageAdapter over its own images, and a tap on a thumbnail reports that image
 * list and index to the outer listener. Every method first asks PatchProxy through patchRedirect
 * and returns the proxy's result when it reports the call as supported.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ImageBean;
import com.velvovan.bean.RefundHistoryBean;
import com.velvovan.viewholder.RefundHistoryViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class RefundListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    private List<RefundHistoryBean> items;
    /**
     * A value of -1 marks the count stale; getCustomItemCount recounts only while it is negative.
     */
    private int count = -1;

    /**
     * Read by ImageAdapter on each thumbnail tap, with no null check there.
     */
    public OnImageItemClickListener listener;

    public RefundListAdapter(Context context) {
        super(context);
    }

    public void setData(List<RefundHistoryBean> items) {
        if (!PatchProxy.proxy(new Object[]{items}, this, patchRedirect, false, 5760, new Class[]{List.class}, void.class).isSupported) {
            // The count is reset even when the list is ignored; a null or empty list keeps the
            // earlier items. Nothing is notified here.
            count = -1;

            if (items != null && items.size() > 0) {
                this.items = items;
            }
        }
    }

    public void duplicateItems() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5761, new Class[0], void.class).isSupported) {
            count = -1;

            if (items != null && items.size() > 0) {
                // Appends the list's current entries to itself, so 2 entries become 4; the reset
                // above makes the next count include them.
                this.items.addAll(items);
            }
        }
    }

    public void setListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5762, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Only the count is rebuilt here; viewTypeCache is cleared but not refilled. For example,
        // 3 items give 3 and a null list gives 0.
        if (count < 0) {
            count = 0;
            viewTypeCache.clear();

            if (items != null && items.size() > 0) {
                for (RefundHistoryBean item : items) {
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5763, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            RefundHistoryViewHolder historyHolder = (RefundHistoryViewHolder) holder;

            historyHolder.tvName.setText(items.get(position).getName());
            historyHolder.tvTime.setText(items.get(position).getTime());

            historyHolder.tvContent.setText(items.get(position).getOperateMsg());

            // Rows without images hide the grid, so a recycled holder does not keep showing images
            // from an earlier row.
            if (items.get(position).getImages() != null && items.get(position).getImages().size() > 0) {
                historyHolder.recyclerView.setVisibility(View.VISIBLE);

                ImageAdapter imageAdapter = new ImageAdapter(items.get(position).getImages());
                // Three thumbnails per grid row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

                historyHolder.recyclerView.setLayoutManager(gridLayoutManager);
                historyHolder.recyclerView.setAdapter(imageAdapter);

                imageAdapter.notifyDataSetChanged();
            } else {
                historyHolder.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5764, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        return new RefundHistoryViewHolder(context, parent);
    }

    class ImageAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect patchRedirect;
        private List<ImageBean> images;

        public ImageAdapter(List<ImageBean> images) {
            this.images = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 5765, new Class[]{
                    ViewGroup.class,
                    int.class
            }, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }

            // Uses the outer adapter's context, because ImageAdapter stores only its image list.
            return new ImageViewHolder(RefundListAdapter.this.context, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 5766, new Class[]{
                    RecyclerView.ViewHolder.class,
                    int.class
            }, void.class).isSupported) {
                return;
            }

            ImageViewHolder imageHolder = (ImageViewHolder) holder;

            // Each thumbnail shows the entry's small image. A tap passes the whole list with this
            // index, so tapping the second thumbnail reports position 1.
            FrescoUtils.loadImage(imageHolder.thumbView, images.get(position).getSmallImage());

            imageHolder.thumbView.setOnClickListener(v -> RefundListAdapter.this.listener.onImageClick(images, position));
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5767, new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            int count = 0;

            // A null or empty image list gives zero thumbnails.
            if (images != null && images.size() > 0) {
                count = images.size();
            }

            return count;
        }
    }

    /**
     * Receives the image list of the tapped history row and the tapped index within that list.
     */
    public interface OnImageItemClickListener {
        void onImageClick(List<ImageBean> images, int position);
    }

    /**
     * Holder for a single thumbnail, inflated from velvovan_vh_sdv_90.
     */
    class ImageViewHolder extends BaseViewHolder {
        SimpleDraweeView thumbView;

        public ImageViewHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.velvovan_vh_sdv_90);

            thumbView = itemView.findViewById(R.id.sdv_cover_image);
        }
    }
}
