// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, published only on JitPack, not on Maven Central).
// Written from the app's call sites; a reply channel for one bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
