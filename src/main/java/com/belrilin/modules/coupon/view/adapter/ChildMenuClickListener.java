/*
 * Relays each click to ChildMenuAdapter.onChildMenuClicked, together with the position captured at
 * construction and the clicked view.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 二级菜单点击
 */
public final class ChildMenuClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final  int position;
    private final ChildMenuAdapter adapter;

    /**
     * The position is stored as given, with no range check, so the adapter must supply an index
     * that is valid for it.
     */
    ChildMenuClickListener(ChildMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Returns early when a patch has taken over this method.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2835, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onChildMenuClicked(position, v);
    }
}
