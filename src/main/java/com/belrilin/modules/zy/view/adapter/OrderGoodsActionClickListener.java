/*
 * Click listener that holds only its order goods adapter and carries no per-row data; a click asks
 * that adapter to openOrderDetail for the clicked view.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderGoodsActionClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyOrderGoodsListAdapter adapter;

    OrderGoodsActionClickListener(ZyOrderGoodsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Returns early whenever an installed patch claims the call.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4683,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.openOrderDetail(view);
    }
}
