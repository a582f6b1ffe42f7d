/*
 * Hands the response of the dialog check request to HomeIndexFragment by passing the success flag
 * and result to _lambda$checkZyRedDialog$12$HomeIndexFragment.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class HomeIndexZyRedDialogCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexZyRedDialogCallback(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // Success is boxed as a Byte 1 or 0 for PatchProxy. If a patch reports support, the
        // fragment method is bypassed.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8745, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$checkZyRedDialog$12$HomeIndexFragment(success, result);
        }
    }
}
