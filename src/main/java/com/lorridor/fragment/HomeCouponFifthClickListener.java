/*
 * Routes clicks to HomeCouponFragment's _lambda$initViews$4$HomeCouponFragment method, passing
 * along the clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCouponFifthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeCouponFragment fragment;

    HomeCouponFifthClickListener(HomeCouponFragment homeCouponFragment) {
        this.fragment = homeCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // The View goes to PatchProxy first. A supported result ends the click there, and
        // HomeCouponFragment is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8701, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$4$HomeCouponFragment(view);
        }
    }
}
