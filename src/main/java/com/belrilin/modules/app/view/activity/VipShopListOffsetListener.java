/*
 * Passes AppBarLayout scroll offsets to VipShopListActivity.onAppBarOffsetChanged, unless a Robust
 * patch in changeQuickRedirect intercepts the callback.
 */
package com.belrilin.modules.app.view.activity;

import com.google.android.material.appbar.AppBarLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipShopListOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final VipShopListActivity activity;

    VipShopListOffsetListener(VipShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is boxed as an Integer for the patch argument array and declared as
        // Integer.TYPE in the class array.
        if (PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, changeQuickRedirect, false, 1250, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, down to minus its total scroll range, for example -300 when a 300-pixel range
        // is fully collapsed.
        activity.onAppBarOffsetChanged(appBarLayout, verticalOffset);
    }
}
