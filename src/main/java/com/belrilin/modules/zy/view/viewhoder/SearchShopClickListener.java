/*
 * Routes a click on a shop search result to the owning holder's onShopClick, carrying the shop
 * entity captured at construction.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchShopClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final SearchShopItemViewHolder holder;
    private final FilterShopItemEntity entity;

    SearchShopClickListener(SearchShopItemViewHolder holder, FilterShopItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    public void onClick(View view) {
        // As in the cart listeners, a Robust patch that claims this method replaces the call to
        // onShopClick.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4884, new Class[]{View.class}, Void.TYPE).isSupported) {
            holder.onShopClick(entity, view);
        }
    }
}
