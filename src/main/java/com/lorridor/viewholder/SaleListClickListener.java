/*
 * Forwards a click to SaleListViewHolder.onCouponClick with the CouponItem bound at construction;
 * the holder decides what happens.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CouponItem;

public final class SaleListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SaleListViewHolder viewHolder;
    private final CouponItem coupon;

    SaleListClickListener(final SaleListViewHolder viewHolder, final CouponItem coupon) {
        this.viewHolder = viewHolder;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // When a loaded patch redirect handles onClick, isSupported is true and the coupon is not
        // forwarded.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11092, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onCouponClick(this.coupon, view);
    }
}
