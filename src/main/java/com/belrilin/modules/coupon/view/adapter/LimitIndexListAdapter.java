/*
 * Lists limited-time entries in a RecyclerView, mixing full-width banner images with ordinary item
 * rows. getCustomItemCount lazily rebuilds a position-to-type map in the inherited viewTypeCache,
 * plus two maps of entries keyed by position. The bind and create methods read those maps back by
 * position. Setting or appending items resets the cached count to -1, so the next count call
 * rebuilds everything.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.LimitListItemViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.SinglePicViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

public class LimitIndexListAdapter extends BaseRecyclerViewAdapter {

    private List<LimitTimeItemEntity> items;

    private static final int TYPE_ITEM = 0x00010002;
    private static final int TYPE_BANNER = 0x00010003;
    private SparseArray<LimitTimeItemEntity> normalItems = new SparseArray<>();
    private SparseArray<LimitTimeItemEntity> bannerItems = new SparseArray<>();
    /**
     * Cached row count. -1 means the maps are stale and must be rebuilt on the next
     * getCustomItemCount call.
     */
    int count = -1;

    public LimitIndexListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<LimitTimeItemEntity> items) {
        count = -1;
        this.items = items;
    }

    public void addItems(List<LimitTimeItemEntity> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        count = -1;
        // Appends to the list given to setItems, so that list must be non-null and mutable.
        this.items.addAll(items);
    }

    @Override
    public int getCustomItemCount() {
        if (count < 0) {
            count = 0;
            viewTypeCache.clear();
            normalItems.clear();
            bannerItems.clear();
            if (items == null || items.size() < 1) {
                return count;
            }
            // Null entries are skipped without taking a position, so positions stay dense.
            // Example: [A type 1, null, B type 4] gives 0 → item A and 1 → banner B, for a count
            // of 2.
            for (LimitTimeItemEntity item : items) {
                if (item == null) {
                    continue;
                }
                // type 4 entries are shown as banners
                if (item.getType() == 4) {
                    viewTypeCache.put(count, TYPE_BANNER);
                    bannerItems.put(count, item);
                    count++;
                } else {
                    viewTypeCache.put(count, TYPE_ITEM);
                    normalItems.put(count, item);
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Reads the type recorded by getCustomItemCount, so the count must have been rebuilt since
        // the last data change.
        if (viewTypeCache.get(position) == TYPE_BANNER) {
            SinglePicViewHolder picViewHolder = (SinglePicViewHolder) holder;
            FrescoUtils.loadImage(picViewHolder.sdvImage, bannerItems.get(position).getBannerImage());
            // The position is captured at bind time. On click, the holder loads the banner entry's
            // item id.
            picViewHolder.sdvImage.setOnClickListener(v -> onBannerClicked(picViewHolder, position, v));
        } else {
            LimitListItemViewHolder viewHolder = (LimitListItemViewHolder) holder;
            LimitTimeItemEntity item = normalItems.get(position);
            viewHolder.bindEntity(item, false);
        }
    }

    final void onBannerClicked(SinglePicViewHolder holder, int position, View v) {
        holder.loadItem(context, bannerItems.get(position).getItemId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the banner type gets a normal list row.
        return viewType == TYPE_BANNER ? new SinglePicViewHolder(context, parent) : new LimitListItemViewHolder(context, parent);
    }
}
