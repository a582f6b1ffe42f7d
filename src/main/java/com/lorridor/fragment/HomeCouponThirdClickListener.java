/*
 * Relays clicks to HomeCouponFragment's _lambda$initViews$2$HomeCouponFragment method, passing
 * along the clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCouponThirdClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeCouponFragment fragment;

    HomeCouponThirdClickListener(HomeCouponFragment homeCouponFragment) {
        this.fragment = homeCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // If PatchProxy reports a supported patch, it handles the click and the fragment call is
        // skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8699, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$2$HomeCouponFragment(view);
        }
    }
}
