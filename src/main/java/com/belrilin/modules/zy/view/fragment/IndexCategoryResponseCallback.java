/*
 * Relays a network response unchanged to the IndexCategoryFragment's handleCategoryResponse: its
 * success flag and its result object, in that order.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class IndexCategoryResponseCallback implements NetworkCallback {
    private final IndexCategoryFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    IndexCategoryResponseCallback(IndexCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // success goes to PatchProxy boxed as a Byte, 1 for true and 0 for false, while the type
        // array still names boolean. An isSupported result stops the call before the fragment sees
        // it.
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), result}, this, changeQuickRedirect, false, 4721, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported)
            return;
        this.fragment.handleCategoryResponse(success, result);
    }
}
