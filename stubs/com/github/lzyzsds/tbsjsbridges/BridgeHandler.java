// Stand-in for the X5 (Tencent TBS) variant of a private fork of the JsBridge library (never published).
// Written from the app's call sites; native code that answers one named JS call.
package com.github.lzyzsds.tbsjsbridges;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
