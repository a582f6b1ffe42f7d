// Stand-in for the X5 (Tencent TBS) variant of the JsBridge library (a private fork, never published).
// Written from the app's call sites; a WebView whose page and native code call each other's named handlers
// through the library's BridgeCore.
package com.github.lzyzsd.tbsjsbridges;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeCore;
import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {

    private final BridgeCore core = new BridgeCore(js -> evaluateJavascript(js, null));

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(core.receiver(), BridgeCore.JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        core.setDefaultHandler(toCore(handler));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        core.registerHandler(handlerName, toCore(handler));
    }

    private static BridgeCore.NativeHandler toCore(BridgeHandler handler) {
        return handler == null ? null : (data, reply) -> handler.handler(data, reply::send);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        core.callHandler(handlerName, data, callBack == null ? null : callBack::onCallBack);
    }

    /** Called by {@link BridgeWebViewClient} when a page has loaded. */
    void injectBridge() {
        core.injectBridge();
    }
}
