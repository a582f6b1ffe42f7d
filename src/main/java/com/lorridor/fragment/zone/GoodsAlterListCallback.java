/*
 * Forwards a NetworkCallback result to its GoodsFragment through onAlterListResult, with the
 * success flag and payload passed as received.
 */
package com.lorridor.fragment.zone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GoodsAlterListCallback implements NetworkCallback {

    public static ChangeQuickRedirect redirectTarget;
    private final GoodsFragment fragment;

    GoodsAlterListCallback(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // The flag reaches PatchProxy as a Byte, 1 for true and 0 for false; if a patch handles
        // the call, onAlterListResult is not reached.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, redirectTarget, false, 9301, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            fragment.onAlterListResult(success, data);
        }
    }
}
