/*
 * Forwards a NetworkCallback result to its GoodsFragment through onCopyCommentResult, with the
 * success flag and payload unchanged.
 */
package com.lorridor.fragment.zone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GoodsCopyCommentCallback implements NetworkCallback {

    public static ChangeQuickRedirect redirectTarget;
    private final GoodsFragment fragment;

    GoodsCopyCommentCallback(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // For PatchProxy, true is sent as Byte 1 and false as Byte 0; when a patch handles the
        // call, onCopyCommentResult is not called.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, redirectTarget, false, 9304, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            fragment.onCopyCommentResult(success, data);
        }
    }
}
