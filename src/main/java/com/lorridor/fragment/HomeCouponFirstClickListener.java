/*
 * Forwards clicks to HomeCouponFragment by calling _lambda$initViews$0$HomeCouponFragment with the
 * clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCouponFirstClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeCouponFragment fragment;

    HomeCouponFirstClickListener(HomeCouponFragment homeCouponFragment) {
        this.fragment = homeCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy reports a supported patch, the patch handles the click in place of the
        // fragment method.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8697, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$0$HomeCouponFragment(view);
        }
    }
}
