/*
 * Activity that loads the URL from the "REDIRECT_URI" intent extra into a WebView built by
 * AdRequestBuilder. Later link navigation stays in that view through UrlLoadingClient. When the
 * URL is null, nothing is shown.
 */
package com.seldeno.sdk.comm.managers.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.seldeno.sdk.comm.util.LogUtil;

public class InAppWebView extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null for an intent with no extras, and this line then throws.
        String url = (String) getIntent().getExtras().get("REDIRECT_URI");
        if (url == null) {
            if (Log.isLoggable("agg_sdk", Log.DEBUG)) {
                LogUtil.d("url is null so do not load anything");
            }
            return;
        }

        // Building the WebView here also refreshes AdRequestBuilder's cached user agent.
        WebView mWebView = AdRequestBuilder.getInstance(this).createWebView(this);
        mWebView.setWebViewClient(new UrlLoadingClient(this));
        mWebView.loadUrl(url);
        setContentView(mWebView);
    }
}
