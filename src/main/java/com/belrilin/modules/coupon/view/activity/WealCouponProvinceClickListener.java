/*
 * Adapts the item callback of GoodProvincePopWindow to the WealCouponActivity. Each picked row's
 * view and position go to onTabSelected unchanged, unless a supporting Robust patch takes the
 * call. The listener keeps a strong reference to the activity.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WealCouponProvinceClickListener
        implements GoodProvincePopWindow.OnItemClickListener
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final WealCouponActivity activity;

    WealCouponProvinceClickListener(WealCouponActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        if (PatchProxy.proxy(new Object[] { view, new Integer(position) }, this, changeQuickRedirect, false, 2797, new Class[] { View.class, Integer.TYPE }, Void.TYPE).isSupported)
            return;
        this.activity.onTabSelected(view, position);
    }
}
