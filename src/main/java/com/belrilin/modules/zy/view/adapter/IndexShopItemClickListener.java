/*
 * Click listener that ties one shop bean to its row holder and, when clicked, calls the holder's
 * onItemClick with that bean and the clicked view.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.belrilin.modules.zy.entity.IndexShopItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexShopItemClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexShopListAdapter.ShopItemViewHolder holder;
    private final IndexShopItemBean item;

    IndexShopItemClickListener(IndexShopListAdapter.ShopItemViewHolder holder, IndexShopItemBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The body is skipped whenever the patch proxy returns a supported result, because a patch
        // has then handled the click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4632,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        holder.onItemClick(item, view);
    }
}
