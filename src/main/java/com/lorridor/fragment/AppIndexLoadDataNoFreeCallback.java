/*
 * Relays the response of the fragment's no-free data request to AppIndexFragment by calling
 * _lambda$loadDataNoFree$4$AppIndexFragment with the same success flag and result object.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AppIndexLoadDataNoFreeCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final AppIndexFragment fragment;

    AppIndexLoadDataNoFreeCallback(AppIndexFragment appIndexFragment) {
        this.fragment = appIndexFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The proxy call comes first, and a supported result replaces the fragment call entirely.
        // When nothing is patched, control falls through to the fragment with the original
        // arguments.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8562, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$loadDataNoFree$4$AppIndexFragment(success, result);
        }
    }
}
