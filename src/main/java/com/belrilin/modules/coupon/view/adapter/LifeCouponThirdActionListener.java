/*
 * Carries one CouponItemEntity and its LifeCouponItemAdapter, and on click calls the adapter's
 * onThirdActionClicked with that item and the view. The First, Second and Fourth listeners differ
 * only in which adapter method they call.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.entity.CouponItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LifeCouponThirdActionListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LifeCouponItemAdapter adapter;
    private final CouponItemEntity couponItem;

    /**
     * Both references are final, so pointing a row at a different coupon needs a new listener.
     */
    LifeCouponThirdActionListener(LifeCouponItemAdapter adapter, CouponItemEntity couponItem) {
        this.adapter = adapter;
        this.couponItem = couponItem;
    }

    @Override
    public void onClick(View v) {
        // Returns before delegating when a patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2854, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onThirdActionClicked(couponItem, v);
    }
}
