/*
 * Passes clicks to HomeCouponFragment through its _lambda$initViews$3$HomeCouponFragment method,
 * handing over the clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCouponFourthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeCouponFragment fragment;

    HomeCouponFourthClickListener(HomeCouponFragment homeCouponFragment) {
        this.fragment = homeCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment method is reached only when the proxy result is not supported, meaning no
        // patch handles this click.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8700, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$3$HomeCouponFragment(view);
        }
    }
}
