/*
 * Ties a coupon item and the Dialog it was shown with to a button. On click it calls
 * LifeCouponItemAdapter.onDialogActionClicked with the item, the dialog and the view, leaving any
 * closing of the dialog to the adapter.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.app.Dialog;
import android.view.View;

import com.belrilin.modules.coupon.entity.CouponItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LifeCouponDialogActionListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LifeCouponItemAdapter adapter;
    private final Dialog dialog;
    private final CouponItemEntity couponItem;

    /**
     * The constructor takes the coupon before the dialog, and the fields reach the adapter in that
     * same order.
     */
    LifeCouponDialogActionListener(LifeCouponItemAdapter adapter, CouponItemEntity couponItem, Dialog dialog) {
        this.adapter = adapter;
        this.couponItem = couponItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A patched run returns here without the adapter or the dialog being touched.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2857, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onDialogActionClicked(couponItem, dialog, v);
    }
}
