/*
 * Delivers the success flag and result of a network response to ZyIndexItemFragment's
 * _lambda$loadData$1$ZyIndexItemFragment unchanged, after PatchProxy has had its chance at the
 * call.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZyIndexItemFragmentCallback implements NetworkCallback {
    private final ZyIndexItemFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexItemFragmentCallback(ZyIndexItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // success is boxed as a Byte, 1 or 0, while the type array names boolean; an isSupported
        // result returns before the fragment is called.
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), result}, this, changeQuickRedirect, false, 4786, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$loadData$1$ZyIndexItemFragment(success, result);
    }
}
