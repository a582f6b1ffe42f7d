/*
 * Sends clicks to FindCouponFragment by passing the clicked View to its
 * _lambda$initView$2$FindCouponFragment method.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FindCouponViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final FindCouponFragment fragment;

    FindCouponViewClickListener(FindCouponFragment findCouponFragment) {
        this.fragment = findCouponFragment;
    }

    @Override
    public void onClick(View view) {
        // The click goes to PatchProxy first. The fragment method is called only if PatchProxy
        // reports no supported patch.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8623, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initView$2$FindCouponFragment(view);
        }
    }
}
