/*
 * Receives a NetworkCallback response and passes the success flag and the result object,
 * unchanged, to DiscountsRefuelFragment.onGasUrlResult.
 */
package com.lorridor.fragment.refuel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class DiscountsGasUrlCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsGasUrlCallback(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override // com.lorridor.common.network.callback.NetworkCallback
    public void onResponse(boolean isSuccess, Object result) {
        // The boolean is boxed as a Byte of 1 or 0 to fit into PatchProxy's Object[] argument
        // list; when a patch handles the call, the fragment is not notified.
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 9144, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onGasUrlResult(isSuccess, result);
    }
}
