/*
 * Passes AppBarLayout offset changes to TopicCouponFragment's
 * _lambda$initData$0$TopicCouponFragment, and a Robust patch can take the call.
 */
package com.lorridor.fragment;

import com.google.android.material.appbar.AppBarLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopicCouponOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TopicCouponFragment fragment;

    TopicCouponOffsetChangedListener(TopicCouponFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * AppBarLayout calls this with its vertical offset, which is 0 when fully expanded and
     * negative as the bar collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is boxed to Integer for the Object array, and int.class keeps its
        // declared type.
        if (!PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, changeQuickRedirect, false, 8976,
                new Class[]{AppBarLayout.class, int.class}, void.class).isSupported) {
            fragment._lambda$initData$0$TopicCouponFragment(appBarLayout, verticalOffset);
        }
    }
}
