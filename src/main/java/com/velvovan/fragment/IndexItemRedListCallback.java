/*
 * Passes the red-list network response, a success flag and payload, to IndexItemFragment's
 * getRedList handler. For the PatchProxy check the flag is boxed as a Byte, 1 for true and 0 for
 * false. The fragment runs only if the proxy does not report support.
 */
package com.velvovan.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class IndexItemRedListCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexItemFragment indexItemFragment;

    IndexItemRedListCallback(IndexItemFragment indexItemFragment) {
        this.indexItemFragment = indexItemFragment;
    }

    @Override // com.lorridor.common.network.callback.NetworkCallback
    public void onResponse(boolean z, Object obj) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), obj}, this, changeQuickRedirect, false, 5865, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            // A supported proxy result ends the call here, leaving the fragment untouched.
            return;
        }
        this.indexItemFragment._lambda$getRedList$5$IndexItemFragment(z, obj);
    }
}
