/*
 * Network callback that passes the success flag and result object unchanged to
 * CtripWebActivity.onShareDataLoaded.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class CtripWebResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CtripWebActivity activity;

    CtripWebResponseCallback(CtripWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The flag is boxed as Byte 1 or 0 in the proxy arguments while Boolean.TYPE stays the
        // declared type; a supported result skips the activity.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 1080, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onShareDataLoaded(success, result);
        }
    }
}
