/*
 * Lays out a RecyclerView list with an optional single banner row at position 0, followed by one
 * row per WphItemEntity. getCustomItemCount lazily rebuilds two position maps, the inherited
 * viewTypeCache and itemsByPosition, whenever itemCount is -1. setItems and appendItems set that
 * flag, so the next count call recomputes the layout. Binding and holder creation then read those
 * maps, so the count must be rebuilt after a data change before binding.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.belrilin.modules.coupon.view.viewhoder.SearchResultBannerViewHolder;
import com.belrilin.modules.coupon.view.viewhoder.WphSearchItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class WphListAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These two values are the view types stored in viewTypeCache and matched in both create and
     * bind.
     */
    private static final int bannerViewType = 0x10002;
    private static final int itemViewType = 0x10003;

    private List<MiddleDetialResp> bannerData;
    private List<WphItemEntity> items;
    private SearchResultBannerViewHolder bannerViewHolder;
    // -1 means the position caches must be rebuilt
    private int itemCount = -1;
    /**
     * Maps an adapter position to its item; when a banner is present, item i sits at position i +
     * 1.
     */
    private SparseArray<WphItemEntity> itemsByPosition = new SparseArray<>();

    public WphListAdapter(Context context, List<MiddleDetialResp> bannerData) {
        super(context);
        this.bannerData = bannerData;
    }

    /**
     * Keeps this exact list reference and only marks the caches stale; nothing is recomputed until
     * getCustomItemCount runs.
     */
    public void setItems(List<WphItemEntity> items) {
        this.itemCount = -1;
        this.items = items;
    }

    public void appendItems(List<WphItemEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2919, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input leaves both the flag and the list untouched. Otherwise the items go
        // into the current list, so setItems must first have supplied a non-null list that accepts
        // additions.
        if (items != null && items.size() > 0) {
            this.itemCount = -1;
            this.items.addAll(items);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2920, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: 3 banner entries and 2 items give the banner at 0, the items at 1 and 2, and a
        // count of 3; with no banner data the items take 0 and 1 and the count is 2.
        if (itemCount < 0) {
            itemCount = 0;
            // Both maps are cleared first so entries from a longer earlier list do not linger past
            // the new count.
            this.itemsByPosition.clear();
            this.viewTypeCache.clear();
            // However many banner entries exist, they take up just one row.
            if (bannerData != null && bannerData.size() > 0) {
                viewTypeCache.put(itemCount, bannerViewType);
                itemCount++;
            }
            if (items != null && items.size() > 0) {
                for (WphItemEntity item : items) {
                    itemsByPosition.put(itemCount, item);
                    this.viewTypeCache.put(itemCount, itemViewType);
                    itemCount++;
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2921,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The type comes from the cache filled by getCustomItemCount, so a stale cache binds the
        // wrong kind of row.
        switch (viewTypeCache.get(position)) {
            // The whole banner list is given to the one banner holder.
            case bannerViewType:
                ((SearchResultBannerViewHolder) viewHolder).bindBanners(bannerData);
                break;

            // Each item row looks up its own entity by position in itemsByPosition.
            case itemViewType:
                ((WphSearchItemViewHolder) viewHolder).fillItem(itemsByPosition.get(position));
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2922,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        switch (viewType) {

            // A new holder is made when none exists yet or when the stored one's view still has a
            // parent; whichever holder is returned becomes the stored one.
            case bannerViewType:
                // The banner holder is handed out again for every later banner request unless its
                // view is still attached.
                return bannerViewHolder = bannerViewHolder == null || bannerViewHolder.itemView.getParent() != null ? new SearchResultBannerViewHolder(context, parent) : bannerViewHolder;

            case itemViewType:
                return new WphSearchItemViewHolder(context, parent);

        }
        // Any view type other than the two above yields null.
        return null;
    }
}
