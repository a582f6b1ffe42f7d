/*
 * Network callback bound to one WphSearchItemViewHolder and a Context. Each response, with its
 * success flag and payload, goes to that holder's instance method onShareResponse, whereas the
 * Suning callback calls a static method.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class WphShareResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;
    private final WphSearchItemViewHolder holder;

    WphShareResponseCallback(WphSearchItemViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public void onResponse(boolean success, Object data) {
        // success is boxed as a Byte of 1 or 0 for the proxy. A claimed call skips the forward.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 3259, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.holder.onShareResponse(this.context, success, data);
        }
    }
}
