/*
 * Receives a network result and hands the success flag and response object unchanged to
 * ItemDetailActivity.onCouponResponse on the activity captured at construction.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ItemDetailResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ItemDetailActivity itemDetailActivity;


    ItemDetailResponseCallback(ItemDetailActivity mDetailActivity) {
        this.itemDetailActivity = mDetailActivity;
    }

    @Override
    public void onResponse(boolean result, Object response) {
        // PatchProxy takes Object arguments, so the boolean is boxed as a Byte of 1 or 0; a
        // supported patch then skips the forwarding.
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6501, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.itemDetailActivity.onCouponResponse(result, response);
    }
}
