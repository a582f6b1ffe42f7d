/*
 * Routes the response of IncomeDetailFragment's first-page request unchanged to the fragment's
 * _lambda$loadData$0$IncomeDetailFragment. The boolean is boxed as a Byte (1 or 0) only for the
 * PatchProxy check, which may handle the call in place of the fragment. The fragment itself
 * receives the original boolean.
 */
package com.lorridor.fragment.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class IncomeDetailDataCallback implements NetworkCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final IncomeDetailFragment fragment;

    IncomeDetailDataCallback(IncomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean isSuccess, Object data) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 9085, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment._lambda$loadData$0$IncomeDetailFragment(isSuccess, data);
    }
}
