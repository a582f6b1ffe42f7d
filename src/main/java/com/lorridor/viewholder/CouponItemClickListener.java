/*
 * Forwards a click to CouponItemViewHolder.onTklClick with the coupon fixed at construction, so
 * each bound coupon needs its own listener instance.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CouponItem;

public final class CouponItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CouponItemViewHolder viewHolder;
    private final CouponItem coupon;

    CouponItemClickListener(CouponItemViewHolder viewHolder, CouponItem coupon) {
        this.viewHolder = viewHolder;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // If a Robust patch redirect handles onClick, the proxy result reports isSupported and the
        // original forward does not run.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11016, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onTklClick(this.coupon, view);
    }
}
