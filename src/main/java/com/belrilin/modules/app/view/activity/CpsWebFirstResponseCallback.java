/*
 * Hands a network result to CpsWebActivity.onFirstResponse as a success flag and untyped payload,
 * after letting any Robust patch in changeQuickRedirect claim the call.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class CpsWebFirstResponseCallback implements NetworkCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;

    CpsWebFirstResponseCallback(CpsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean paramBoolean, Object paramObject) {
        // The boolean is boxed as a Byte for the patch, true as 1 and false as 0, and the class
        // array names Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(paramBoolean ? (byte) 1 : (byte) 0), paramObject}, this, changeQuickRedirect, false, 1058, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failure result is forwarded too, so the activity sees both outcomes.
        activity.onFirstResponse(paramBoolean, paramObject);
    }
}
