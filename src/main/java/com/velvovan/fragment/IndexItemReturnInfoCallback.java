/*
 * Routes the return-info network response to IndexItemFragment's loadReturnInfo handler. The flag
 * and payload are first packed for PatchProxy, with the boolean boxed as a Byte of 1 or 0. The
 * handler is invoked only when the proxy reports the call unsupported.
 */
package com.velvovan.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class IndexItemReturnInfoCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexItemFragment indexItemFragment;

    IndexItemReturnInfoCallback(IndexItemFragment indexItemFragment) {
        this.indexItemFragment = indexItemFragment;
    }

    @Override // com.lorridor.common.network.callback.NetworkCallback
    public void onResponse(boolean z, Object obj) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), obj}, this, changeQuickRedirect, false, 5862, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            // When the patch supports the call it has handled the response, so the fragment is not
            // called.
            return;
        }
        this.indexItemFragment._lambda$loadReturnInfo$2$IndexItemFragment(z, obj);
    }
}
