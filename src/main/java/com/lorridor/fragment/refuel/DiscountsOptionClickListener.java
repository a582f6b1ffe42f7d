/*
 * Sends every click on its view to DiscountsRefuelFragment.onClick, one more entry point into that
 * single shared handler.
 */
package com.lorridor.fragment.refuel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DiscountsOptionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsOptionClickListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onClick(View view) {
        // A patch that handles this call makes isSupported true, and the click goes no further.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9141, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onClick(view);
    }
}
