// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, published only on JitPack, not on Maven Central).
// Written from the app's call sites; native code that answers one named JS call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
