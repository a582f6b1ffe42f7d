/*
 * Relays a network response, success flag and result, unchanged to ZyIndexItemFragment's
 * _lambda$loadMore$4$ZyIndexItemFragment, unless PatchProxy takes the call.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZyIndexLoadMoreCallback implements NetworkCallback {
    private final ZyIndexItemFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexLoadMoreCallback(ZyIndexItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The boolean reaches PatchProxy as Byte 1 or 0; if the call is reported supported, the
        // fragment method is not run.
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), result}, this, changeQuickRedirect, false, 4789, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$loadMore$4$ZyIndexItemFragment(success, result);
    }
}
