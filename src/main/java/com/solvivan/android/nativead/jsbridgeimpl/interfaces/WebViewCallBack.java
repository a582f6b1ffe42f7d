/*
 * Callbacks for a web view's close and page-finished events, each carrying the current load
 * progress.
 */
package com.solvivan.android.nativead.jsbridgeimpl.interfaces;

import android.webkit.WebView;

public interface WebViewCallBack {

    void close(int currentProgress);

    void onPageFinished(WebView view, int currentProgress);
}
