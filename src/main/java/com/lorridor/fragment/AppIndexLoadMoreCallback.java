/*
 * Returns the result of a load-more request to AppIndexFragment by passing the success flag and
 * result object to its _lambda$loadMore$6$AppIndexFragment method.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AppIndexLoadMoreCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final AppIndexFragment fragment;

    AppIndexLoadMoreCallback(AppIndexFragment appIndexFragment) {
        this.fragment = appIndexFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // Only the two response arguments go through PatchProxy, with the boolean carried as a
        // Byte 1 or 0. A supported patch result means the fragment is never called.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8564, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$loadMore$6$AppIndexFragment(success, result);
        }
    }
}
