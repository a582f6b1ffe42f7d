/*
 * Adapts ItemDetailCouponView's coupon-click callback to ItemDetailActivity.onBuyClick, so tapping
 * a coupon runs the activity's buy handler.
 */
package com.lorridor.activity;

import com.belrilin.modules.coupon.view.ui.ItemDetailCouponView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailCouponClickListener
        implements ItemDetailCouponView.ClickCouponCallBack {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailCouponClickListener(ItemDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onCouponClick() {
        // The callback has no parameters, so the patch check gets empty argument and type arrays.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect , false , 6502, new Class[0], Void.TYPE).isSupported) {
            this.activity.onBuyClick();
        }
    }
}
