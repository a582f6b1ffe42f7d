/*
 * Forwards each click to AppIndexAdapter.openCouponLimit with the clicked view, keeping only the
 * adapter reference it was built with.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * adapter 点击事件
 */
public final class AppIndexClickListener implements View.OnClickListener {
    /**
     * Redirect hook read by the Robust PatchProxy call in onClick; it lets a loaded patch take
     * over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppIndexAdapter adapter;

    AppIndexClickListener(AppIndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // When a patch reports that it handled the click, the method returns before the adapter is
        // called.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2812, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.openCouponLimit(v);
    }
}
