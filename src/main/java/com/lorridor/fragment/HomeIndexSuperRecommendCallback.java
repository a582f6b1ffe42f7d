/*
 * Hands a finished request's success flag and response, unchanged, to
 * HomeIndexFragment._lambda_getsuperrecommend_6, unless the Robust redirect claims the call first.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class HomeIndexSuperRecommendCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexSuperRecommendCallback(HomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // Method id 8752 is checked first. When isSupported is true, the fragment never receives
        // this response.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 8752, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            fragment._lambda_getsuperrecommend_6(success, response);
        }
    }
}
