// Stand-in for the X5 (Tencent TBS) variant of the JsBridge library (a private fork, never published).
// Written from the app's call sites; a reply channel for one bridge message.
package com.github.lzyzsd.tbsjsbridges;

public interface CallBackFunction {

    void onCallBack(String data);
}
