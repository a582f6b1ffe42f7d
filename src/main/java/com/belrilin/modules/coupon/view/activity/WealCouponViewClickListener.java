/*
 * Turns a click into a call to WealCouponActivity.showProvincePopup with the clicked view. A
 * Robust patch that supports the call skips this forwarding.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WealCouponViewClickListener
        implements View.OnClickListener
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final WealCouponActivity activity;

    /**
     * Package-private, so only classes in this package can construct it.
     */
    WealCouponViewClickListener(WealCouponActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 2798, new Class[] { View.class }, Void.TYPE).isSupported)
            return;
        this.activity.showProvincePopup(view);
    }
}
