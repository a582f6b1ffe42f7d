/*
 * Backs a shop search list with one row per shop and no footer. The count is taken straight from
 * the shop list on every call, with no cached layout. Each row binds shops.get(position) into a
 * SearchShopItemViewHolder, and appendShops grows the same list in place.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.belrilin.modules.zy.view.viewhoder.SearchShopItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 *
 * @description 搜索店铺列表
 */
public class ZySearchShopAdapter extends BaseRecyclerViewAdapter {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<FilterShopItemEntity> shops;

    public ZySearchShopAdapter(Context context) {
        super(context);
        // Turns off the base adapter's footer row for this list.
        setUseFooter(false);
    }

    public void setShops(List<FilterShopItemEntity> shops) {
        this.shops = shops;
    }

    public void appendShops(List<FilterShopItemEntity> shops) {
        if (PatchProxy.proxy(new Object[]{shops}, this, changeQuickRedirect, false, 4701,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if (shops != null && shops.size() > 0) {
            // Adds into the list given to setShops, so that list must be set and modifiable before
            // appending; null or empty input changes nothing.
            this.shops.addAll(shops);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4702,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Cleared on every count, so no row types are recorded for this list; holder creation
        // ignores the view type anyway.
        viewTypeCache.clear();
        return shops != null ? shops.size() : 0;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Rows map one to one onto list indexes, so the position indexes shops directly below.
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4703,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ((SearchShopItemViewHolder) holder).bindShop(shops.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4704,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // One holder type serves every row.
        return new SearchShopItemViewHolder(context, parent);
    }
}
