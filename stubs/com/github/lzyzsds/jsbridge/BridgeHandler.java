// Stand-in for a private fork of the JsBridge library (never published).
// Written from the app's call sites; native code that answers one named JS call.
package com.github.lzyzsds.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
