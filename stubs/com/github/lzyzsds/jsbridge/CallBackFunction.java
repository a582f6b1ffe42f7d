// Stand-in for a private fork of the JsBridge library (never published).
// Written from the app's call sites; a reply channel for one bridge message.
package com.github.lzyzsds.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
