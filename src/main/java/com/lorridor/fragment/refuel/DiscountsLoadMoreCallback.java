/*
 * Passes a NetworkCallback response, flag and result as received, to
 * DiscountsRefuelFragment.onLoadMoreResult, keeping paged loads apart from the first load that
 * onLoadDataResult handles.
 */
package com.lorridor.fragment.refuel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class DiscountsLoadMoreCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsLoadMoreCallback(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onResponse(boolean isSuccess, Object result) {
        // When isSupported is true, a Robust patch has replaced this method body, so
        // onLoadMoreResult is not called.
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 9138, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onLoadMoreResult(isSuccess, result);
    }
}
