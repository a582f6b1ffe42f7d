/*
 * Passes the success flag and result of a NetworkCallback response to
 * DiscountsRefuelFragment.onLoadDataResult, apart from the load-more path that
 * DiscountsLoadMoreCallback handles.
 */
package com.lorridor.fragment.refuel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class DiscountsLoadDataCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsLoadDataCallback(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onResponse(boolean isSuccess, Object result) {
        // The boolean travels as a Byte of 1 or 0 in PatchProxy's argument array; if a patch
        // handles the call, the fragment call is skipped.
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 9143, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onLoadDataResult(isSuccess, result);
    }
}
