/*
 * Network callback that hands the success flag and raw result of a request to
 * MainActivity.onInitResult with no processing of its own.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class MainSecondResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainSecondResponseCallback(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // true is passed as Byte 1 and false as Byte 0, while boolean.class stays the declared
        // parameter type.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6603, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
            activity.onInitResult(success, result);
        }
    }
}
