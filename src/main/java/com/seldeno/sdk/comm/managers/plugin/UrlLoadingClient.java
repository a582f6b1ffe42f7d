/*
 * WebViewClient that loads every requested link in the same WebView and returns true, so the
 * system does not hand the link to another app.
 */
package com.seldeno.sdk.comm.managers.plugin;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlLoadingClient extends WebViewClient {

    public UrlLoadingClient(InAppWebView inAppWebView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
