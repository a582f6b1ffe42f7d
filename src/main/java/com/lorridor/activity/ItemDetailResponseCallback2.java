/*
 * Network callback that forwards the success flag and untyped result of a request to
 * ItemDetailActivity.onItemDetailResult, where the casting and handling happen.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ItemDetailResponseCallback2 implements NetworkCallback {

    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailResponseCallback2(ItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // For success true the argument array holds Byte 1 and for false Byte 0, while the type
        // array declares boolean.class.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6504, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
            activity.onItemDetailResult(success, result);
        }
    }
}
