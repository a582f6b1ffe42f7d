/*
 * Binds one WealCouponItemEntity to a view. On click it passes the entity and the view to
 * WealCouponListAdapter.shareItem, which acts on that coupon.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.entity.WealCouponItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WealCouponListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final WealCouponListAdapter adapter;
    private final WealCouponItemEntity couponItem;

    /**
     * Both references are final, so a reused row needs a new listener to point at a different
     * coupon.
     */
    WealCouponListClickListener(WealCouponListAdapter adapter, WealCouponItemEntity couponItem) {
        this.adapter = adapter;
        this.couponItem = couponItem;
    }

    @Override
    public void onClick(View v) {
        // Returns before delegating when a patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2918, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.shareItem(couponItem, v);
    }
}
