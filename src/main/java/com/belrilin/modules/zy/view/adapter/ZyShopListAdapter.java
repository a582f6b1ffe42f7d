/*
 * Backs a shop result list where every row is one shop. getCustomItemCount caches the row count
 * and marks each position with TYPE_SHOP in viewTypeCache until setShops or appendShops resets the
 * cache. The bind step then looks up the shop by the same index.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyShopListViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 *
 * @description 搜索店铺结果列表
 */
public class ZyShopListAdapter extends BaseRecyclerViewAdapter {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int TYPE_SHOP = 65538;

    private List<FilterShopItemEntity> shops;
    /**
     * -1 means stale; the next count call rebuilds the type map and the count from shops.
     */
    private int cachedCount = -1;

    public ZyShopListAdapter(Context context) {
        super(context);
    }

    public void setShops(List<FilterShopItemEntity> shops) {
        cachedCount = -1;
        this.shops = shops;
    }

    /**
     * Null input returns before the reset, but an empty list still resets the cache and forces a
     * rebuild with the same count.
     */
    public void appendShops(List<FilterShopItemEntity> shops) {
        if (PatchProxy.proxy(new Object[]{shops}, this, changeQuickRedirect, false, 4705,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if (shops == null) {
            return;
        }
        cachedCount = -1;
        // Grows the list passed to setShops in place, so that list must be set and modifiable
        // first.
        this.shops.addAll(shops);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4706,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (cachedCount < 0) {
            cachedCount = 0;
            viewTypeCache.clear();
            if (shops != null && shops.size() > 0) {
                // Example: three shops mark positions 0 to 2 as TYPE_SHOP and give 3; appending
                // two more resets the cache, and the next call gives 5.
                for (FilterShopItemEntity item : shops) {
                    viewTypeCache.put(cachedCount, TYPE_SHOP);
                    ++cachedCount;
                }
            }
        }
        return cachedCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4707,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Every counted position carries TYPE_SHOP; a position with any other type is left
        // unbound.
        if (viewTypeCache.get(position) == TYPE_SHOP) {
            ((ZyShopListViewHolder) holder).bind(shops.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4708,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Only TYPE_SHOP gets a holder, and the count pass records no other type.
        return viewType == TYPE_SHOP ? new ZyShopListViewHolder(context, parent) : null;
    }
}
