/*
 * Routes the outcome of a network request to one OrderNumActivity, passing the success flag and
 * result through unchanged.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

/**
 * Forwards network responses to the owning OrderNumActivity's handleCmsResult.
 */
public final class OrderNumResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect redirectPatch;
    /**
     * The activity that receives every response to this callback; set once.
     */
    private final OrderNumActivity activity;

    OrderNumResponseCallback(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // success reaches PatchProxy boxed as a Byte of 1 or 0; a supported patch stops
        // handleCmsResult from running.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, redirectPatch, false, 6694, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.handleCmsResult(success, result);
        }
    }
}
