/*
 * Passes each click on the view it is attached to straight to DiscountsRefuelFragment.onClick,
 * keeping the fragment it was built with.
 */
package com.lorridor.fragment.refuel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DiscountsActionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsActionClickListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onClick(View view) {
        // If a Robust patch behind changeQuickRedirect handles the call, isSupported is true and
        // the fragment is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9137, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onClick(view);
    }
}
