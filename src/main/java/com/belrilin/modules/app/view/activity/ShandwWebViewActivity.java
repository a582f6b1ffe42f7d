/*
 * Opens the http or https address passed in the url URI parameter in a full-screen web view that
 * has its own back and close buttons. onCreate wires the buttons, configures the view in
 * initWebSettings and loads the page only when the scheme passes isWebUrl. A WebViewClient hands
 * WeChat and Alipay payment links to the installed app and reloads https links with a fixed
 * Referer header. Back walks the page history before leaving the screen, and the lifecycle methods
 * pause, resume and destroy the web view along with the activity.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

public class ShandwWebViewActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in onCreate and then used by onBackPressed, onPause, onResume and onDestroy; only
     * onDestroy checks it for null.
     */
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the static changeQuickRedirect reports the call as supported, this whole body is
        // skipped, and webView is never assigned.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1141, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_close).setOnClickListener(new ShandwWebViewSecondaryClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new ShandwWebViewClickListener(this));
        webView = (WebView) findViewById(R.id.web_view);
        initWebSettings();
        String url = mUriParams.get("url");
        // A missing url or any other scheme leaves the view blank.
        if (isWebUrl(url)) {
            webView.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Closes the screen at once, whatever the page history holds.
     */
    final void onCloseClick(View view) {
        finish();
    }

    /**
     * Routed through onBackPressed, so the web history is stepped back before the activity closes.
     */
    final void onBackClick(View view) {
        onBackPressed();
    }

    private void initWebSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1142, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        String userAgent = webSetting.getUserAgentString();
        LogUtils.logMessage(userAgent);
        // Removes only the literal token, so "QQBrowser/9.0" becomes "/9.0" and the version text
        // stays in the agent string.
        if (userAgent.contains("QQBrowser")) {
            userAgent = userAgent.replace("QQBrowser", "");
        }
        webSetting.setUserAgent(userAgent);
        webSetting.setSavePassword(true);
        webSetting.setSaveFormData(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setSupportMultipleWindows(true);
        // The comparison is strictly greater, so devices on API 21 itself keep their default mixed
        // content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 0: always allow mixed content
            webSetting.setMixedContentMode(0);
        }
        // The database and the app cache share one directory, files/app/shandw, inside the app's
        // private storage.
        String appCachePath = getFilesDir().getAbsolutePath() + "/app/shandw";
        webSetting.setDatabasePath(appCachePath);
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // -1: default cache mode
        webSetting.setCacheMode(-1);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 1150, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (patchProxyResult.isSupported) {
                    return (boolean) patchProxyResult.result;
                }
                //这里判断url是微信或支付宝自己的支付url
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                    try {
                        boolean isPayAppInstalled;
                        if (url.startsWith("weixin://wap/pay?")) {
                            isPayAppInstalled = isPackageInstalled("com.tencent.mm");
                        } else {
                            isPayAppInstalled = isPackageInstalled("com.alipay.android.app")
                                    || isPackageInstalled("com.eg.android.AlipayGphone");
                        }
                        if (isPayAppInstalled) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else {
                            //没有安装支付App
                            showToast("客官，请先安装支付App哦~");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("客官，请先安装支付App哦~");
                    }
                    return true;
                } else if (url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://www.shandw.com");
                    webView.loadUrl(url, extraHeaders);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    /**
     * Scans every installed package, compares names case-insensitively and stops at the first
     * match. A null list from the package manager counts as not installed.
     */
    public boolean isPackageInstalled(String packageName) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 1143, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        boolean found = false;
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        if (packages == null) {
            return false;
        }
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).packageName
                    .equalsIgnoreCase(packageName)) {
                found = true;
                break;
            }
        }
        return found;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_shandw_web;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Steps back one page while history exists; only on the first page does the activity's own
        // back handling run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The web view is paused after the activity's own onPause, and onResume resumes it after
        // super.onResume, so the two stay in step.
        webView.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The null check covers the case where onCreate returned early through the redirect and
        // left webView unset.
        if (webView != null) {
            webView.destroy();
        }
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }
}
