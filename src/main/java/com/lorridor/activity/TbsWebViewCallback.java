/*
 * Holds no activity; it routes each network response to the static
 * TbsWebViewActivity.handleCommonResponse.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class TbsWebViewCallback implements NetworkCallback {
    public static ChangeQuickRedirect redirectPatch;

    /**
     * A single shared instance works for every request because the callback keeps no state; the
     * constructor is private.
     */
    static final NetworkCallback instance = new TbsWebViewCallback();

    private TbsWebViewCallback() {
    }

    @Override
    public void onResponse(boolean success, Object obj) {
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), obj}, this, redirectPatch, false, 6960, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            TbsWebViewActivity.handleCommonResponse(success, obj);
        }
    }
}
