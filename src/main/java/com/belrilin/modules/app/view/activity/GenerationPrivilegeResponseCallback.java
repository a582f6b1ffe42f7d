/*
 * Network callback that hands the success flag and data unchanged to
 * GenerationPrivilegeActivity.onDataLoaded.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GenerationPrivilegeResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GenerationPrivilegeActivity activity;

    GenerationPrivilegeResponseCallback(GenerationPrivilegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // The boolean is boxed as Byte 1 or 0 for the proxy; when a patch handles the response,
        // onDataLoaded is not called.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 1119, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onDataLoaded(success, data);
        }
    }
}
