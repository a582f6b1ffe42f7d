/*
 * Click listener that fixes a row position when it is built, then calls the adapter's openEvaluate
 * with that position and the clicked view.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderGoodsClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyOrderGoodsListAdapter adapter;
    /**
     * Captured once, so this is the position when the listener was created, not the position when
     * the click happens.
     */
    private final int position;

    OrderGoodsClickListener(ZyOrderGoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4682,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.openEvaluate(position, view);
    }
}
