/*
 * Forwards a network reply, together with the flag fixed at construction, to HomeIndexFragment's
 * _lambda$initData$8$HomeIndexFragment unless a Robust patch claims the call.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class HomeIndexDataCallback implements NetworkCallback{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomeIndexFragment fragment;
    /**
     * Set once, so every reply this instance receives reaches the fragment with the same value.
     */
    private final boolean flag;

    HomeIndexDataCallback(HomeIndexFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // The proxy array holds only success and response, so a patch is not given flag as an
        // argument.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8754,
                new Class[]{boolean.class, Object.class}, void.class).isSupported) {
            fragment._lambda$initData$8$HomeIndexFragment(flag, success, response);
        }
    }
}
