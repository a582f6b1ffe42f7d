/*
 * Click listener holding one coupon item, its id and the SuperHotViewHolder that created it. On a
 * click it hands all three, plus the clicked view, to the holder's onBuyClick.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CouponItem;

public final class SuperHotBuyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CouponItem couponItem;
    private final String couponId;
    private final SuperHotViewHolder holder;

    SuperHotBuyClickListener(SuperHotViewHolder holder, CouponItem couponItem, String couponId) {
        this.holder = holder;
        this.couponItem = couponItem;
        this.couponId = couponId;
    }

    public void onClick(View v) {
        // When an installed patch reports the call as supported, the patch replaces the forward to
        // the holder.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3252, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onBuyClick(this.couponItem, this.couponId, v);
        }
    }
}
