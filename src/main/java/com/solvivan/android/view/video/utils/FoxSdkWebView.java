package com.solvivan.android.view.video.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 活动页用的 WebView
 */
public class FoxSdkWebView extends WebView {

    public FoxSdkWebView(Context context) {
        super(context);
    }

    public FoxSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
