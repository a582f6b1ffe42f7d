/*
 * Stateless NetworkCallback that hands each response to the static
 * CollegeFragment.onShareResponse. Because it holds no fragment reference, one shared instance
 * serves every request.
 */
package com.lorridor.fragment.zone;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class CollegeShareCallback implements NetworkCallback {

    public static ChangeQuickRedirect redirectTarget;

    /**
     * Package-visible shared instance; the private constructor stops any other instance from being
     * created.
     */
    static final NetworkCallback instance = new CollegeShareCallback();

    private CollegeShareCallback() {
    }

    @Override
    public void onResponse(boolean success, Object data) {
        // The flag is boxed as a Byte (1 or 0) for PatchProxy, and the original flag is passed on
        // unchanged.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, redirectTarget, false, 9241, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            CollegeFragment.onShareResponse(success, data);
        }
    }
}
