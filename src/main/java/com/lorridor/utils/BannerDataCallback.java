/*
 * Forwards the banner network response, with the Context given at construction, to
 * BannerHelper.handleBannerResult, which caches or clears it. The constructor is package-private,
 * so only code in com.lorridor.utils can create one.
 */
package com.lorridor.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class BannerDataCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;

    BannerDataCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(boolean isSuccess, Object object) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 10830, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.handleBannerResult(context, isSuccess, object);
    }
}
