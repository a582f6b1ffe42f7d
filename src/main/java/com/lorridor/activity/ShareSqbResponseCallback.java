package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

/**
 * Forwards network responses to ShareSqbActivity.onNewShareImageResult. flag and index are fixed
 * when the request is made, so each response keeps its own values.
 */
public final class ShareSqbResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect redirectPatch;
    private final ShareSqbActivity activity;
    private final boolean flag;
    private final int index;

    ShareSqbResponseCallback(ShareSqbActivity activity, boolean flag, int index) {
        this.activity = activity;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // When a Robust patch takes this call, isSupported is true and the forward is skipped.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, redirectPatch, false, 6840, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.activity.onNewShareImageResult(flag, index, success, result);
        }
    }
}
