/*
 * Forwards a network reply to AppIndexFragment's _lambda$getLimitData$1$AppIndexFragment unless a
 * Robust patch claims the call first.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AppIndexLimitDataCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AppIndexFragment fragment;

    AppIndexLimitDataCallback(AppIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // success is boxed as a Byte, 1 for true and 0 for false, because the proxy takes an
        // Object array.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8559,
                new Class[]{boolean.class, Object.class}, void.class).isSupported) {
            fragment._lambda$getLimitData$1$AppIndexFragment(success, response);
        }
    }
}
