/*
 * Routes a login network response to SqbLoginActivity.handleLoginResponse, passing in front of it
 * the string fixed when this callback was created.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class SqbLoginResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect redirectPatch;
    private final SqbLoginActivity activity;
    /**
     * Kept per callback, so each response is paired with the value from its own request.
     */
    private final String value;

    SqbLoginResponseCallback(SqbLoginActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onResponse(boolean success, Object obj) {
        // The string is not included in PatchProxy's argument array; only the success byte and obj
        // are.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), obj}, this, redirectPatch, false, 6930, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.handleLoginResponse(value, success, obj);
        }
    }
}
