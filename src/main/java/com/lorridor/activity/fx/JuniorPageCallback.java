/*
 * Network callback for a further page of JuniorListActivity results; it forwards the success flag
 * and result to onLoadMoreResult, apart from JuniorListCallback, which reports to onDataLoaded.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class JuniorPageCallback implements NetworkCallback {
    public static ChangeQuickRedirect quickRedirect;
    private final JuniorListActivity activity;

    JuniorPageCallback(JuniorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // Nothing reaches the activity when an installed patch reports the call as supported.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, quickRedirect, false, 7449, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onLoadMoreResult(success, result);
        }
    }
}
