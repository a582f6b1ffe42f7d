/*
 * Binds one SecretSetActivity and a boolean to a network request, so that each response reaches
 * the activity together with the flag chosen when the request was made.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

/**
 * Forwards network responses to SecretSetActivity.onGoodsPushResult. The flag is fixed when the
 * callback is created and passed first.
 */
public final class SecretSetFlagResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect redirectPatch;
    private final SecretSetActivity activity;
    /**
     * Final and set once, so later changes in the activity cannot alter what this response
     * reports.
     */
    private final boolean flag;

    SecretSetFlagResponseCallback(SecretSetActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The response's success is boxed as a Byte of 1 or 0 for PatchProxy; the stored flag is
        // not passed to the patch.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, redirectPatch, false, 6797, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onGoodsPushResult(flag, success, result);
        }
    }
}
