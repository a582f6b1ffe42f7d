/*
 * Returns the guide-info response to HomeIndexFragment by passing the success flag and result
 * object to _lambda$getGuideInfo$11$HomeIndexFragment.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class HomeIndexGuideInfoCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexGuideInfoCallback(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The boolean reaches PatchProxy as a Byte 1 or 0 with Boolean.TYPE declared. A supported
        // result skips the fragment method.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8744, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$getGuideInfo$11$HomeIndexFragment(success, result);
        }
    }
}
