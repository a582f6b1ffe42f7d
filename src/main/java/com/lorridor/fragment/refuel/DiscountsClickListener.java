/*
 * Hands every click on its view to DiscountsRefuelFragment.onClick, the same handler that the
 * other click listeners in this package call.
 */
package com.lorridor.fragment.refuel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DiscountsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsClickListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onClick(View view) {
        // A true isSupported means a Robust patch already ran in place of this method, so the
        // forward is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9136, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onClick(view);
    }
}
