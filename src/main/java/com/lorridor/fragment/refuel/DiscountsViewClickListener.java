/*
 * Forwards each click on the view it is set on to DiscountsRefuelFragment.onClick, passing the
 * clicked view through unchanged.
 */
package com.lorridor.fragment.refuel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DiscountsViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsViewClickListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onClick(View view) {
        // When a patch registered in changeQuickRedirect handles the call, isSupported is true and
        // onClick is not reached.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9140, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onClick(view);
    }
}
