/*
 * Network callback that passes the success flag and result object of a JuniorListActivity data
 * request to onDataLoaded, unless an installed Robust patch handles the call.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class JuniorListCallback implements NetworkCallback {
    public static ChangeQuickRedirect quickRedirect;
    private final JuniorListActivity activity;

    JuniorListCallback(JuniorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // When isSupported is true the activity call is skipped and the response is left entirely
        // to the patch.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, quickRedirect, false, 7446, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onDataLoaded(success, result);
        }
    }
}
