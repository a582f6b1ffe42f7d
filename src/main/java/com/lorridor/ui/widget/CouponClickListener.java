/*
 * Forwards taps on the commodity dialog's get-coupon text to CommodityDialog.onCouponClick, using
 * the dialog reference given when initViews built it.
 */
package com.lorridor.ui.widget;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CouponClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final CommodityDialog dialog;

    CouponClickListener(CommodityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // PatchProxy takes over the call only when a redirect is installed and it supports this
        // signature; otherwise the dialog's coupon handler runs.
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[] { view }, this,
                        patchRedirect, false, 9963, new Class[] { View.class },
                        void.class)) {
            PatchProxy.accessDispatchVoid(new Object[] { view }, this,
                    patchRedirect, false, 9963, new Class[] { View.class },
                    void.class);
        } else {
            dialog.onCouponClick(view);
        }
    }
}
