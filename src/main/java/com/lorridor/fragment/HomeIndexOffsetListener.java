/*
 * Forwards each vertical offset change of an AppBarLayout, together with the layout, to
 * HomeIndexFragment._lambda_initviews_4, unless the Robust redirect handles it.
 */
package com.lorridor.fragment;

import com.google.android.material.appbar.AppBarLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeIndexOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexOffsetListener(HomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The int offset is boxed as an Integer for the argument array. When isSupported is true,
        // the fragment never sees this change.
        if (!PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, patchRedirect, false, 8750, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            fragment._lambda_initviews_4(appBarLayout, verticalOffset);
        }
    }
}
