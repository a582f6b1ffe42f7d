/*
 * Hands the outcome of an AppIndexFragment data request back to that fragment, passing the success
 * flag and result object unchanged to its _lambda$loadData$5$AppIndexFragment method.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AppIndexLoadDataCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final AppIndexFragment fragment;

    AppIndexLoadDataCallback(AppIndexFragment appIndexFragment) {
        this.fragment = appIndexFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // PatchProxy receives success boxed as a Byte (1 for true, 0 for false) next to
        // Boolean.TYPE in the signature array; if it reports a supported patch, the fragment
        // method is skipped.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8563, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$loadData$5$AppIndexFragment(success, result);
        }
    }
}
