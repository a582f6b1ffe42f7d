/*
 * Forwards a network response, with the Context captured at construction, to
 * SuningCouponItemViewHolder's static onShareResponse. No holder instance is kept.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class SuningShareResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;

    SuningShareResponseCallback(Context context) {
        this.context = context;
    }

    public void onResponse(boolean success, Object data) {
        // success reaches the patch proxy as a Byte of 1 or 0. A patch that claims the call skips
        // the forward.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 3247, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            SuningCouponItemViewHolder.onShareResponse(this.context, success, data);
        }
    }
}
