// Stand-in for the X5 (Tencent TBS) variant of the JsBridge library (a private fork, never published).
// Written from the app's call sites; native code that answers one named JS call.
package com.github.lzyzsd.tbsjsbridges;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
