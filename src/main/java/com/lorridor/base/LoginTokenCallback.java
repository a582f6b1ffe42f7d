/*
 * NetworkCallback that carries a BaseActivity and a Bundle, and on each response passes the
 * bundle, success flag and result to the activity's _lambda$checkLoginToken$3$BaseActivity.
 */
package com.lorridor.base;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class LoginTokenCallback implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final BaseActivity activity;
    private final Bundle bundle;

    LoginTokenCallback(BaseActivity baseActivity, Bundle bundle) {
        this.activity = baseActivity;
        this.bundle = bundle;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // Boxes the boolean as a Byte of 1 or 0 for the patch argument array.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 7963, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            activity._lambda$checkLoginToken$3$BaseActivity(bundle, success, result);
        }
    }
}
