/*
 * Network callback that hands the outcome of a request to
 * FxIncomeDetailActivty.onInitialLoadResult unchanged, unless an installed Robust patch claims the
 * call first.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class IncomeDetailCallback implements NetworkCallback {
    public static ChangeQuickRedirect quickRedirect;
    private final FxIncomeDetailActivty activity;

    IncomeDetailCallback(FxIncomeDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // success is boxed as a Byte of 1 or 0 for the argument array, and when the patch reports
        // isSupported the activity is not notified at all.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, quickRedirect, false, 7425, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onInitialLoadResult(success, result);
        }
    }
}
