/*
 * Forwards each bridge call to ShareUtils.handleJsCallback, passing along the activity and view
 * captured at construction with the raw message and reply callback.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.view.View;

import com.github.lzyzsds.jsbridge.BridgeHandler;
import com.github.lzyzsds.jsbridge.CallBackFunction;

public final class ActivityJsHandler implements BridgeHandler {
    private final Activity activity;
    private final View webView;

    /**
     * Package-private, so only code in this package can create one.
     */
    ActivityJsHandler(Activity activity, View webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void handler(String jsonObject, CallBackFunction function) {
        ShareUtils.handleJsCallback(activity, webView, jsonObject, function);
    }
}
