/*
 * Routes a click on any view it is attached to into WealCouponActivity.onBackClick, passing the
 * clicked view. A Robust patch that supports the call runs instead.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WealCouponClickListener
        implements View.OnClickListener
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final WealCouponActivity activity;

    WealCouponClickListener(WealCouponActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 2796, new Class[] { View.class }, Void.TYPE).isSupported)
            return;
        this.activity.onBackClick(view);
    }
}
