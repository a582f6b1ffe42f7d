/*
 * Holds a header name and value that page script sets through one exposed method, and that Java
 * callers read back through the getters, which return null until script or a setter has supplied
 * them.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class ExtraInfoJsInterface {
    private String extraHead, extraInfo;
    private Activity activity;

    public ExtraInfoJsInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only this method is visible to page script, and WebView calls it on its own bridge thread
     * rather than the UI thread.
     */
    @JavascriptInterface
    public void setExtraInfoHead(String extraHead, String extraInfo) {
        setExtraHead(extraHead);
        setExtraInfo(extraInfo);
        Log.e("添加头信息", extraHead + "," + extraInfo);
    }

    public String getExtraHead() {
        return extraHead;
    }

    public void setExtraHead(String extraHead) {
        this.extraHead = extraHead;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
