/*
 * Relays a network result to CollectListActivity.onFirstResponse as a success flag plus an untyped
 * payload, after any Robust patch in changeQuickRedirect has had the chance to handle it instead.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class CollectListFirstResponseCallback implements NetworkCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CollectListActivity activity;

    CollectListFirstResponseCallback(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean paramBoolean, Object paramObject) {
        // The flag travels to the patch as a Byte, so true becomes 1 and false becomes 0.
        if (PatchProxy.proxy(new Object[]{new Byte(paramBoolean ? (byte) 1 : (byte) 0), paramObject}, this, changeQuickRedirect, false, 1030, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the flag is false the payload is still passed on, and the activity decides how to
        // treat it.
        activity.onFirstResponse(paramBoolean, paramObject);
    }
}
