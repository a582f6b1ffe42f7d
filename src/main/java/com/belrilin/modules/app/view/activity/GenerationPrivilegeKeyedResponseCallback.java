/*
 * Network callback that tags a response with the key captured at construction and passes key,
 * success flag and data to GenerationPrivilegeActivity.onAuthStateLoaded.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GenerationPrivilegeKeyedResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GenerationPrivilegeActivity activity;
    /**
     * Fixed per callback, so responses for different keys reach the activity told apart even if
     * they arrive out of order.
     */
    private final String key;

    GenerationPrivilegeKeyedResponseCallback(GenerationPrivilegeActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // A supported proxy result drops the response before the key is forwarded.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 1120, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onAuthStateLoaded(this.key, success, data);
        }
    }
}
