// Stand-in for a private fork of the JsBridge library (never published).
// Written from the app's call sites; answers messages that name no registered handler.
package com.github.lzyzsds.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
