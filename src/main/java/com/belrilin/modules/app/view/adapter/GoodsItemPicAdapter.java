/*
 * Lays out a goods item's pictures in a RecyclerView with no footer: a single picture gets one
 * large-image row, while two or more pictures each get a square thumbnail cell. On its first call,
 * getCustomItemCount fills the inherited viewTypeCache with a position-to-type map and memoizes
 * the count. onCreateCustomItemViewHolder and onBindCustomItemView then act on the types it chose.
 * The count is worked out only once, so the image list is read as it was at that first call.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.viewholder.YouxuanImageViewHolder;
import com.lorridor.viewholder.YouxuanSimpleViewHolder;

import java.util.List;

public class GoodsItemPicAdapter extends BaseRecyclerViewAdapter {

    private static final int VIEW_TYPE_SIMPLE = 0x00000001;
    private static final int VIEW_TYPE_IMAGE = 0x00000002;

    private List<ImageItemBean> imageList;
    private DisplayUtils screenUtil;
    private int halfWidth;
    private int thirdWidth;

    /**
     * -1 means the count has not been computed yet, and getCustomItemCount replaces it on its
     * first call.
     */
    private int cachedCount = -1;

    public GoodsItemPicAdapter(Context context, List<ImageItemBean> list) {
        super(context);

        this.setUseFooter(false);

        this.imageList = list;
        this.screenUtil = DisplayUtils.getInstance(context);
        // Half of the screen width left after 72dp of margins; for a 1080px screen at density 3
        // this is (1080 - 216) / 2 = 432px.
        this.halfWidth = (screenUtil.getScreenWidth() - screenUtil.dp2px(72))/2;
        // Side of a square thumbnail: the screen width minus 74dp, split into three; for a 1080px
        // screen at density 3 this is (1080 - 222) / 3 = 286px.
        this.thirdWidth = (screenUtil.getScreenWidth() - screenUtil.dp2px(74))/3;
    }

    @Override
    public int getCustomItemCount() {
        // Built only on the first call; after that, the cached count and viewTypeCache are reused
        // unchanged.
        if (cachedCount < 0) {
            cachedCount = 0;
            this.viewTypeCache.clear();

            // A null or empty list leaves the count at 0, so no rows are shown.
            if (imageList != null && imageList.size() > 0) {
                // One picture becomes a single large-image row at position 0; two or more become
                // one thumbnail per picture at positions 0..n-1, so each position indexes
                // imageList directly.
                if (imageList.size() == 1) {
                    // 大图
                    this.viewTypeCache.put(0, VIEW_TYPE_SIMPLE);
                    cachedCount ++;
                } else {
                    // 小图
                    for (ImageItemBean item : imageList) {
                        this.viewTypeCache.put(cachedCount, VIEW_TYPE_IMAGE);
                        cachedCount ++;
                    }
                }
            }
        }

        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Reads the type stored by getCustomItemCount; for thumbnails, the position is also the
        // index into imageList.
        int key = viewTypeCache.get(position);
        switch (key) {
            case VIEW_TYPE_IMAGE:
                YouxuanImageViewHolder imageViewHolder = (YouxuanImageViewHolder)holder;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageViewHolder.ivImage.getLayoutParams();
                layoutParams.height = this.thirdWidth;
                layoutParams.width = this.thirdWidth;
                imageViewHolder.ivImage.setLayoutParams(layoutParams);
                FrescoUtils.loadSimpleDraweeView(imageList.get(position).getSmallImg(), imageViewHolder.ivImage);
                // An isValid of 2 shows the mask, sized to cover the thumbnail exactly; any other
                // value hides it, which also clears a mask left visible on a recycled holder.
                if (imageList.get(position).getIsValid() == 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imageViewHolder.invalidMask.getLayoutParams();
                    params.height = this.thirdWidth;
                    params.width = this.thirdWidth;
                    imageViewHolder.invalidMask.setLayoutParams(params);
                    imageViewHolder.invalidMask.setVisibility(View.VISIBLE);
                } else {
                    imageViewHolder.invalidMask.setVisibility(View.GONE);
                }
                break;
            // The large-image holder gets no data bound here.
            case VIEW_TYPE_SIMPLE:
                // 大图
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE) {
            return new YouxuanImageViewHolder(context, parent);
        } else if (viewType == VIEW_TYPE_SIMPLE) {
            return new YouxuanSimpleViewHolder(context, parent);
        }

        return null;
    }
}
