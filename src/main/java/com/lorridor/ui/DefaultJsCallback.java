/*
 * Stateless singleton reply callback that passes whatever data the page returns to
 * LogCallback.logJsCallback.
 */
package com.lorridor.ui;

import com.github.lzyzsds.jsbridge.CallBackFunction;

public final class DefaultJsCallback implements CallBackFunction {

    static final CallBackFunction instance = new DefaultJsCallback();

    private DefaultJsCallback() {
    }

    @Override
    public void onCallBack(String data) {
        LogCallback.logJsCallback(data);
    }
}
