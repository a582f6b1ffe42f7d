/*
 * Sends the success flag and result of a network response to ZyIndexFragment's
 * _lambda$getCategory$1$ZyIndexFragment as they are, once PatchProxy has declined the call.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZyIndexCategoryCallback implements NetworkCallback {
    private final ZyIndexFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexCategoryCallback(ZyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // success is packed as Byte 1 for true or 0 for false; an isSupported answer ends the call
        // here.
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), result}, this, changeQuickRedirect, false, 4757, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$getCategory$1$ZyIndexFragment(success, result);
    }
}
