/*
 * Shows a list of WphItemEntity results under an optional banner row. setItems and appendItems set
 * itemCount to -1, and the next getCustomItemCount call rebuilds viewTypeCache and
 * itemsByPosition. The banner, when bannerList is non-empty, sits at position 0 and the items
 * follow in list order. Binding looks up both maps by position, and the banner list is fixed at
 * construction.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.VipSearchItemViewHolder;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class VipListAdapter extends BaseRecyclerViewAdapter {
    public static final int VIEW_TYPE_BANNER = 0x10002;
    public static final int VIEW_TYPE_ITEM = 0x10003;
    public List<WphItemEntity> items;
    public List<MiddleDetialResp> bannerList;
    public SearchResultBannerViewHolder bannerHolder;
    /**
     * -1 means stale; getCustomItemCount recomputes the count and caches it on its next call.
     */
    public int itemCount = -1;
    public SparseArray<WphItemEntity> itemsByPosition = new SparseArray<>();

    public VipListAdapter(Context context, List<MiddleDetialResp> bannerList) {
        super(context);
        this.bannerList = bannerList;
    }

    /**
     * Appends into the existing items list in place, so setItems must have supplied a modifiable
     * list first. Null or empty input changes nothing.
     */
    public void appendItems(List<WphItemEntity> items) {
        if (items != null && items.size() > 0) {
            itemCount = -1;
            this.items.addAll(items);
        }
    }

    public void setItems(List<WphItemEntity> items) {
        itemCount = -1;
        this.items = items;
    }

    @Override
    public int getCustomItemCount() {
        // One banner entry and two items give the types banner, item, item at positions 0 to 2 and
        // a count of 3. An empty bannerList drops the banner row entirely.
        if (itemCount < 0) {
            itemCount = 0;
            itemsByPosition.clear();
            viewTypeCache.clear();

            if (bannerList != null && bannerList.size() > 0) {
                viewTypeCache.put(itemCount, VIEW_TYPE_BANNER);
                itemCount += 1;
            }

            if (items != null && items.size() > 0) {
                for (WphItemEntity item : items) {
                    itemsByPosition.put(itemCount, item);
                    viewTypeCache.put(itemCount, VIEW_TYPE_ITEM);
                    itemCount += 1;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        int viewType = viewTypeCache.get(position);
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                ((SearchResultBannerViewHolder) holder).bindBanners(bannerList);
                break;
            case VIEW_TYPE_ITEM:
                ((VipSearchItemViewHolder) holder).bindData(itemsByPosition.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                // Later requests for the banner type return the same instance unless its view is
                // still attached.
                if (bannerHolder == null || bannerHolder.itemView.getParent() != null) {
                    bannerHolder = new SearchResultBannerViewHolder(context, parent);
                }
                return bannerHolder;
            case VIEW_TYPE_ITEM:
                return new VipSearchItemViewHolder(context, parent);
        }
        return null;
    }
}
