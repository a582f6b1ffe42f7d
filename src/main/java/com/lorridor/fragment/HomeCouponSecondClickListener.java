/*
 * Sends clicks to HomeCouponFragment by calling _lambda$initViews$1$HomeCouponFragment with the
 * View that was clicked.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCouponSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeCouponFragment fragment;

    HomeCouponSecondClickListener(HomeCouponFragment homeCouponFragment) {
        this.fragment = homeCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // The View is checked against PatchProxy first. A supported result means the fragment
        // method does not run.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8698, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$1$HomeCouponFragment(view);
        }
    }
}
