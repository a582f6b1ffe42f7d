/*
 * Forwards a network reply to NewMineFragment's _lambda$getMineInitInfo$21$NewMineFragment unless
 * a Robust patch claims it.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class NewMineInitInfoCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineInitInfoCallback(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // success is packed as Byte 1 or 0 for the Object array, while boolean.class still gives
        // the proxy the declared parameter type.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8845,
                new Class[]{boolean.class, Object.class}, void.class).isSupported) {
            fragment._lambda$getMineInitInfo$21$NewMineFragment(success, response);
        }
    }
}
