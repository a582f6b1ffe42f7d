/*
 * Network callback that hands the success flag and raw result of a request to
 * MainActivity.onActivityConfigResult with no processing of its own.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class MainThirdResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainThirdResponseCallback(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The flag travels as Byte 1 for true or Byte 0 for false, with boolean.class as the
        // declared type.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6605, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
            activity.onActivityConfigResult(success, result);
        }
    }
}
