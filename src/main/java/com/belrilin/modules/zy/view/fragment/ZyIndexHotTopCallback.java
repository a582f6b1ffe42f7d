/*
 * Forwards a network response's success flag and result unchanged to ZyIndexItemFragment's
 * _lambda$loadHotTop$3$ZyIndexItemFragment, with PatchProxy consulted first.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZyIndexHotTopCallback implements NetworkCallback {
    private final ZyIndexItemFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexHotTopCallback(ZyIndexItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The flag is boxed as Byte 1 or 0 for PatchProxy; when the call is reported supported,
        // the fragment never receives the response.
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), result}, this, changeQuickRedirect, false, 4788, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$loadHotTop$3$ZyIndexItemFragment(success, result);
    }
}
