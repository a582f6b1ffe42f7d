/*
 * Callback base for replies that carry a status code: the plain onResponse does nothing, so
 * subclasses implement only onCodeResponse.
 */
package com.lorridor.common.network.callback;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class NetworkCallbackWithCode implements NetworkCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onResponse(boolean success, Object result) {
    }
    public abstract void onCodeResponse(boolean success, int code, Object result);
}
