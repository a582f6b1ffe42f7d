/*
 * Hosts a JS-bridge web page for refuelling, loaded from the "url" URI parameter, with a refresh
 * button on the right of the title bar and a close button on the left. initWebSettings configures
 * the web view and then installs the clients. The WebViewClient intercepts every navigation: it
 * hands the weixin and alipays schemes to external apps, drops some map links, and reloads all
 * other URLs itself with an extra header from the JS interface registered as "czb". Page start and
 * finish toggle the progress indicator and set the title. The back key walks web history, skipping
 * a map page entry, and finishes only when there is no history left.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.ExtraInfoJsInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油站的webView
 */
public class RefuelWebViewActivity extends BaseActivity {
    private BridgeWebView webView;
    protected String url;
    /**
     * Supplies the optional header name and value added to intercepted loads, and is exposed to
     * page scripts as "czb".
     */
    private ExtraInfoJsInterface apiBridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (BridgeWebView) findViewById(R.id.web_view);
        setRightBackground(R.drawable.ic_web_refresh);
        setRightImageOnclick(this::onRefreshClick);
        // The default left text is hidden in favour of the close icon, which finishes the activity
        // outright instead of going back in web history.
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(this::onBackClick);
        if (mUriParams != null) {
            url = mUriParams.get("url");
        }

        apiBridge = new ExtraInfoJsInterface(this);
        // Settings, clients and the JS interface are all installed before loadUrl, so the first
        // page already runs with them.
        initWebSettings();
        webView.addJavascriptInterface(apiBridge, "czb");
        webView.loadUrl(url);
    }


    final void onRefreshClick(View view) {
        webView.reload();
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_refuel_webview;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 是否支持缩放
        settings.setSupportZoom(true);
        // 是否显示缩放条
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        // 多窗体
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // 地理位置
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUserAgent("HSAndroid");
        // Clears the cache, disk files included, each time the settings are applied.
        webView.clearCache(true);
        setWebClients();
    }


    /**
     * 设置web客户端，在其中做一些逻辑调整
     */
    private void setWebClients() {
        // 设置Web视图
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment app schemes are not loaded in the web view. The view steps back one
                // history entry and the link goes to whichever external app handles it; if none is
                // installed, a toast reports the missing client.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                    RefuelWebViewActivity.this.webView.goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(RefuelWebViewActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                // Plain-http m.amap.com pages load in this web view; an https form of that host
                // falls through to the general branch below.
                if (url.startsWith("http://m.amap.com")) {
                    RefuelWebViewActivity.this.webView.loadUrl(url);
                    return true;
                }
                // Returning true without loading drops the navigation, so amap route links and
                // ditu.amap.com pages do nothing.
                if (url.startsWith("androidamap://route")) {
                    return true;
                }

                if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                    return true;
                }

                // Every other URL is reloaded by this web view itself, with the bridge's extra
                // header attached only when getExtraHead is non-null.
                if (apiBridge != null && apiBridge.getExtraHead() != null) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put(apiBridge.getExtraHead(), apiBridge.getExtraInfo());
                    RefuelWebViewActivity.this.webView.loadUrl(url, headers);
                } else {
                    RefuelWebViewActivity.this.webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load rather than proceeding with it.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                showProgress();
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView web, String url) {
                // Errors while finishing the page are logged and never propagate out of the
                // callback.
                try {
                    hideLoading();
                    super.onPageFinished(web, url);
                    // A title that is empty or starts with "http", such as a bare URL, is replaced
                    // by an empty title.
                    if (!TextUtils.isEmpty(web.getTitle()) && !web.getTitle().startsWith("http")) {
                        setTextTitle(web.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed here, whether it moves back through history or
            // closes the screen.
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBackOrFinish() {
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // Reads the URL of the entry just before the current one, or null when that entry is
            // absent.
            String prevUrl = history.getItemAtIndex(history.getCurrentIndex() - 1) == null ? null : history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            // If the previous entry is an amap page and two steps back exist, both steps are
            // taken: with history [station, amap, detail] at index 2, goBackOrForward(-2) returns
            // to station. Otherwise the view goes back a single step.
            if (prevUrl != null && (prevUrl.startsWith("http://m.amap.com") || prevUrl.startsWith("http://ditu.amap.com/") || prevUrl.startsWith("https://m.amap.com") || prevUrl.startsWith("https://ditu.amap.com/")) && webView.canGoBackOrForward(-2)) {
                webView.goBackOrForward(-2);
            } else {
                webView.goBack();
            }

        } else {
            finish();
        }
    }
}
