/*
 * Connects the "sqb" JavaScript handler of a tbsjsbridges web view to ShareUtils.
 * registerSqbHandler creates one per BridgeWebView, and each page message is forwarded with the
 * captured activity and view to ShareUtils.handleJsCallback.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.view.View;

import com.github.lzyzsds.tbsjsbridges.BridgeHandler;
import com.github.lzyzsds.tbsjsbridges.CallBackFunction;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareBridgeHandler implements BridgeHandler {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Activity activity;
    private final View view;

    ShareBridgeHandler(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override // com.github.lzyzsds.tbsjsbridges.BridgeHandler
    public void handler(String data, CallBackFunction callBackFunction) {
        // If a Robust patch is installed in changeQuickRedirect and supports this method, the
        // patch runs instead and the forward is skipped.
        if (!PatchProxy.proxy(new Object[]{data, callBackFunction}, this, changeQuickRedirect, false, 9588, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
            ShareUtils.handleJsCallback(this.activity, this.view, data, callBackFunction);
        }
    }
}
