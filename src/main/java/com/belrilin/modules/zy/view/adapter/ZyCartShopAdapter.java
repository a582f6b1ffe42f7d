/*
 * Lists cart shops through the custom-item hooks of BaseRecyclerViewAdapter. setShops replaces the
 * list, appendShops adds to that same list in place, and getShops hands out that same list. The
 * count method also clears the inherited view-type cache. Binding gives each
 * ZyCartShopItemViewHolder its shop and position.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.belrilin.modules.zy.entity.CartShopItemEntity;
import com.belrilin.modules.zy.view.viewhoder.ZyCartShopItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ZyCartShopAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CartShopItemEntity> shops;

    public ZyCartShopAdapter(Context context) {
        super(context);
    }


    public void setShops(List<CartShopItemEntity> shops) {
        // Stored without copying, so appendShops later changes this same list object.
        this.shops = shops;
    }

    public void appendShops(List<CartShopItemEntity> shops) {
        if (PatchProxy.proxy(new Object[]{shops}, this, changeQuickRedirect, false, 4652, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty argument returns early; otherwise the call needs setShops to have stored
        // a non-null list that supports addAll.
        if(shops == null || shops.size()<=0)return;
        this.shops.addAll(shops);
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4653, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // Clears the inherited viewTypeCache on every count query, before the size is read.
        viewTypeCache.clear();
        return shops != null ? shops.size() : 0;
    }

    public List<CartShopItemEntity> getShops() {
        // Returns the live list, so edits made through it change what the adapter shows.
        return this.shops;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        // The shop is bound only when no patch claims the call.
        if (!PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 4654, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ((ZyCartShopItemViewHolder) viewHolder).bindShop(shops.get(position), position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4655, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Without a patch, every row uses ZyCartShopItemViewHolder, whatever the viewType.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : new ZyCartShopItemViewHolder(context, viewGroup);
    }
}
