/*
 * Forwards a NetworkCallback result to its MarktingFragment through onCategoryResult, passing the
 * success flag and payload as received.
 */
package com.lorridor.fragment.zone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class MarktingCategoryCallback implements NetworkCallback {

    public static ChangeQuickRedirect redirectTarget;
    private final MarktingFragment fragment;

    MarktingCategoryCallback(MarktingFragment marktingFragment) {
        this.fragment = marktingFragment;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // PatchProxy gets the flag as a Byte, 1 for true and 0 for false; if a patch handles the
        // call, the fragment never sees the result.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, redirectTarget, false, 9375, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            fragment.onCategoryResult(success, data);
        }
    }
}
