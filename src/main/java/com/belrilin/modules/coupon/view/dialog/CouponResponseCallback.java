package com.belrilin.modules.coupon.view.dialog;

import com.lorridor.common.network.callback.NetworkCallback;

/**
 * Passes the success flag and result unchanged to onCouponResponse, which casts the result to
 * CouponDetailInfo on success.
 */
public final class CouponResponseCallback implements NetworkCallback {
    /**
     * The Dialog.
     */
    private final NewFreeDialog dialog;

    /**
     * Instantiates a new Coupon response callback.
     *
     * @param dialog the dialog
     */
    CouponResponseCallback(NewFreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        dialog.onCouponResponse(success, result);
    }
}
