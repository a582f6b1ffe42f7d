/*
 * Forwards AppBarLayout offset changes to DiscountsRefuelFragment.onAppBarOffsetChanged with the
 * bar and its vertical offset, so the fragment can react as the bar collapses or expands.
 */
package com.lorridor.fragment.refuel;

import com.google.android.material.appbar.AppBarLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DiscountsOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsOffsetChangedListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The int offset is boxed into an Integer for PatchProxy; AppBarLayout reports 0 when the
        // bar is fully expanded and a negative value as it collapses.
        if (PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, changeQuickRedirect, false, 9142, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset);
    }
}
