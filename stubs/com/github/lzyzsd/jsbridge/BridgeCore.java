// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, published only on JitPack, not on Maven Central).
// The message passing that the BridgeWebView of the library and of its forks share: page and native code call
// each other's named handlers (JS: window.WebViewJavascriptBridge.callHandler/registerHandler, event
// "WebViewJavascriptBridgeReady"); the native side's scripts run in the page without navigating it.
package com.github.lzyzsd.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class BridgeCore {

    /** What the core asks of its WebView: run a script in the page. */
    public interface Page {
        void evaluate(String js);
    }

    /** Native code that answers one named JS call. */
    public interface NativeHandler {
        void handle(String data, Reply reply);
    }

    /** A reply channel for one bridge message. */
    public interface Reply {
        void send(String data);
    }

    public static final String JS_INTERFACE = "AndroidJsBridge";
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(m){window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='js_cb_'+(++seq);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "send:function(data,cb){this.callHandler(null,data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var f=callbacks[m.responseId];delete callbacks[m.responseId];if(f)f(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:d});};"
            + "var h=handlers[m.handlerName];if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Page page;
    private final Map<String, NativeHandler> messageHandlers = new HashMap<>();
    private NativeHandler defaultHandler;
    private final Map<String, Reply> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public BridgeCore(Page page) {
        this.page = page;
    }

    /** The object to add as the page's JavaScript interface {@link #JS_INTERFACE}. */
    public Object receiver() {
        return new JsReceiver();
    }

    public void setDefaultHandler(NativeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, NativeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, Reply callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
        }
        dispatchToJs(message);
    }

    /** Called when a page has loaded. */
    public void injectBridge() {
        page.evaluate(BRIDGE_JS);
    }

    private void dispatchToJs(JSONObject message) {
        final String js = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            page.evaluate(js);
        } else {
            mainHandler.post(() -> page.evaluate(js));
        }
    }

    private void handleMessageFromJs(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = text(message, "responseId");
        if (responseId != null) {
            Reply callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.send(text(message, "responseData"));
            }
            return;
        }
        final String callbackId = text(message, "callbackId");
        Reply reply = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException ignored) {
            }
            dispatchToJs(response);
        };
        String handlerName = text(message, "handlerName");
        NativeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : null;
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handle(text(message, "data"), reply);
        }
    }

    private static String text(JSONObject message, String key) {
        return message.isNull(key) ? null : message.optString(key);
    }

    private final class JsReceiver {
        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(() -> handleMessageFromJs(json));
        }
    }
}
