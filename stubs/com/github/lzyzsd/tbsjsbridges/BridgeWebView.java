// Stand-in for the X5 (Tencent TBS) variant of the JsBridge library (a private fork, never published).
// Written from the app's call sites; a WebView whose page and native code call each other's named handlers
// through the library's BridgeCore.
package com.github.lzyzsd.tbsjsbridges;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeCore;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    private final BridgeCore core = new BridgeCore(new BridgeCore.Page() {
        @Override
        public void evaluate(String js) {
            evaluateJavascript(js, null);
        }

        @Override
        public void handle(String handlerName, String data, BridgeCore.Reply reply) {
            BridgeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : null;
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler != null) {
                handler.handler(data, reply::send);
            }
        }
    });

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
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        core.callHandler(handlerName, data, callBack == null ? null : callBack::onCallBack);
    }

    /** Called by {@link BridgeWebViewClient} when a page has loaded. */
    void injectBridge() {
        core.injectBridge();
    }
}
