/*
 * Shows a web page from the "bundle_url" intent extra in a JavaScript-bridge WebView, signing
 * every http(s) URL through NetworkClient before it is loaded. onCreate sets up the view, writes
 * or clears the login cookie, then signs and loads the URL, in that order. The url field is shared
 * state: the WebView callbacks rewrite it on each navigation, and syncCookies uses it as the
 * cookie target. Navigations go either to other screens or openers, to an in-app ACTION_VIEW
 * intent for non-http schemes, or are signed and reloaded in place. File-chooser callbacks store a
 * ValueCallback that onActivityResult completes and then clears.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Also receives JavaScript click events through OnWebViewJsClickListener, though onJsClick does
 * nothing here.
 */
public class NetWebViewActivity extends BaseActivity implements OnWebViewJsClickListener {
    /**
     * Read by every PatchProxy.proxy check in this class. When a check reports isSupported, its
     * result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeRedirect;

    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.show_income_list)
    TextView showList;
    @BindView(R.id.ll_tui)
    LinearLayout llTui;
    @BindView(R.id.tv_apply_agent)
    TextView applyAgent;

    /**
     * Current page URL. It starts as the raw intent extra and is replaced by its signed form in
     * onCreate. shouldOverrideUrlLoading then overwrites it with the raw link, and onPageStarted
     * with a signed one.
     */
    private String url;
    /**
     * Set true only when the intent URL contains "/api/1/". It is never reset to false.
     */
    private boolean isApiUrl;

    /**
     * Counts every back press over the activity's life and is never reset, so every press from the
     * second onward sets the Close label again.
     */
    private int backPressCount = 0;

    private String extraOne, extraTwo, extraThree, extraFour;

    /**
     * Single request code shared by all four chooser entry points and matched in onActivityResult.
     */
    protected static final int FILE_CHOOSER_REQUEST_CODE = 1;
    /**
     * Pending single-file callback from the openFileChooser overloads. It is cleared after
     * onActivityResult delivers a value.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser. It is cleared after delivery.
     */
    protected ValueCallback<Uri[]> uploadMessageArray;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_net_webview;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 6632, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // With no intent nothing is set up or loaded, and the screen stays empty.
        if (null == getIntent()) {
        } else {
            url = getIntent().getStringExtra("bundle_url");
            if (!TextUtils.isEmpty(url) && url.contains("/api/1/")) {
                isApiUrl = true;
            }
            // The order matters: the view must be configured before loading, and syncCookies reads
            // url, so the extra has to be assigned first. The cookie is set for the unsigned URL,
            // before buildUrl replaces it.
            initWebView();
            syncCookies();
            url = buildUrl(url);
            // A failed load is logged, and the activity stays open.
            try {
                webView.loadUrl(url);
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }

    }

    /**
     * Handles three cases. Not logged in, or logged in with no stored LoginInfo: all cookies are
     * removed. Logged in with LoginInfo: one session cookie is set for url. Each branch ends with
     * sync(), and any exception is logged, not thrown.
     */
    public void syncCookies() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            LogUtils.logDebug(getTag(), "init web view");
            if (XsjApp.getInstance().isLogin()) {
                LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                if (loginInfo == null) {
                    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    LogUtils.logDebug(getTag(), "is_login_remove");// 移除cookies
                    cookieSyncManager.sync();
                } else {
                    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();

                    // The value is URL-encoded before it is joined to the key. For example, key
                    // "s" and value "a b" give "s=a+b", followed by the domain and path=/
                    // attributes.
                    String xsjSession = loginInfo.getCookieKey() + "=" + URLEncoder.encode(loginInfo.getCookieValue()) + ";domain=.shop.example;path=/";
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(url, xsjSession);

                    LogUtils.logDebug(getTag(), loginInfo.getCookieKey() + " ");
                    cookieSyncManager.sync();
                    // Logs only whether a cookie is now present for url, not its contents.
                    LogUtils.logMessage("cookie set: " + !TextUtils.isEmpty(cookieManager.getCookie(url)));
                }
            } else {
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                // 移除cookies
                cookieManager.removeAllCookie();
                LogUtils.logDebug(getTag(), "remove");
                cookieSyncManager.sync();
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Sets the view's settings and its download, navigation and chrome callbacks. It must run
     * before the first loadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        // Pages receive the default user agent with " shopapp" appended.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " shopapp");
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setLoadWithOverviewMode(true);

        // Uses a hardware layer from KitKat on, and a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        } else{
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes these three named JavaScript interfaces from the view before any page loads.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Every download is handed to the system as an ACTION_VIEW of its URL, and the activity
        // then finishes. If no app can handle it, the exception is printed and the page stays.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, changeRedirect, false, 6642, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Navigation and page-state handling. BridgeWebViewClient is given the same view so the
        // bridge's own URLs are processed first.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                PatchProxyResult proxyResult;
                if ((proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeRedirect, false, 6643, new Class[]{WebView.class, String.class}, WebResourceResponse.class)).isSupported) {
                    return (WebResourceResponse) proxyResult.result;
                }
                LogUtils.logVerbose(getTag(), "shouldInterceptRequest:" + url);
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult proxyResult;
                if ((proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeRedirect, false, 6644, new Class[]{WebView.class, String.class}, Boolean.TYPE)).isSupported) {
                    return (boolean) proxyResult.result;
                }
                // The bridge consumes its own messages here. Returning true at this point keeps
                // them from being treated as links below.
                if (super.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                }
                // Stores the raw link before any signing. onPageStarted later replaces it with the
                // signed form.
                NetWebViewActivity.this.url = url;
                LogUtils.logVerbose(getTag(), "shouldOverrideUrlLoading:" + url);
                // The second test adds nothing, because every "https" URL also starts with "http".
                if (url.startsWith("http") || url.startsWith("https")) {
                    //拦截淘宝下载事件
                    String host = Uri.parse(url).getHost();
                    if (host != null && (host.contains("taobao")
                            || host.contains("tb")
                            || host.contains("alibaba")
                            || host.contains("TB")
                            || host.contains("tmail")
                            || host.contains("tm"))
                            && ((url.contains("download")
                            || url.contains("apk")
                            || url.contains("downLoadAnroidSimple")))) {
                        return true;
                    } else if (url.contains("banner_item")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from_type", "banner");
                        UiHelper.openUrlWithBundle(getApplicationContext(), url, bundle);
                        return true;
                    } else if (url.contains("bc_coupon")
                            || UrlUtils.isTaobaoUrl(url)
                    ) {
                        // For coupon links, the target becomes the "url" query parameter that
                        // UrlUtils.parseParams extracts. Other matching links are opened as they
                        // are.
                        if (url.contains("bc_coupon")) {
                            Map map = UrlUtils.parseParams(url);
                            url = (String) map.get("url");
                        }

                        LogUtils.logVerbose("taobao", url);
                        openExternalUrl(url);
                        return true;
                    } else {
                        // Every other http(s) link is reported unsigned, then signed and loaded in
                        // this view. Returning true stops the WebView from also loading the
                        // unsigned URL.
                        NetWebViewActivity.this.onUrlChanged(url);
                        url = buildUrl(url);
                        try {
                            webView.loadUrl(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } else {
                    // Non-http schemes become an ACTION_VIEW intent restricted to this app's
                    // package, with NEW_TASK set. Failures are logged, and true is returned either
                    // way, so the WebView never loads these itself.
                    try {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (PatchProxy.proxy(new Object[]{view, handler, error}, this, changeRedirect, false, 6645, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any SSL error cancels the load, so such pages are never shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                if (PatchProxy.proxy(new Object[]{view, outUrl, favicon}, this, changeRedirect, false, 6646, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                // Shows progress only when the starting URL exactly equals the stored url, as for
                // the signed URL loaded by onCreate or by the final navigation branch.
                if (!TextUtils.isEmpty(NetWebViewActivity.this.url) && NetWebViewActivity.this.url.equals(outUrl)) {
                    showProgress();
                }
                // The started URL is passed through buildUrl again before it is stored, reported
                // and handed to super.
                String url = buildUrl(outUrl);
                NetWebViewActivity.this.url = url;
                NetWebViewActivity.this.onUrlChanged(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (PatchProxy.proxy(new Object[]{view, url}, this, changeRedirect, false, 6647, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onPageFinished(view, url);
                    // Uses the page title unless it is empty, starts with "http" or contains
                    // ".com". For example, "example.com/page" blanks the title.
                    if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                        setTextTitle(view.getTitle());

                    } else {
                        setTextTitle("");
                    }

                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
        // Handles file choosing and progress-driven titles.
        webView.setWebChromeClient(new WebChromeClient() {
            // None of these overloads carries @Override. Each stores the single-Uri callback and
            // opens a chooser for images.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                if (PatchProxy.proxy(new Object[]{valueCallback}, this, changeRedirect, false, 6648, new Class[]{ValueCallback.class}, Void.TYPE).isSupported) {
                    return;
                }
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                try {
                    startActivityForResult(
                            Intent.createChooser(i, getString(R.string.file_chooser)),
                            FILE_CHOOSER_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Unlike the other two overloads, this one asks for any MIME type and ignores
            // acceptType.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                if (PatchProxy.proxy(new Object[]{valueCallback, acceptType}, this, changeRedirect, false, 6649, new Class[]{ValueCallback.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                uploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                try {
                    startActivityForResult(
                            Intent.createChooser(i, getString(R.string.file_chooser)),
                            FILE_CHOOSER_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (PatchProxy.proxy(new Object[]{valueCallback, acceptType, capture}, this, changeRedirect, false, 6650, new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same as the one-argument form. The capture hint is ignored.
                NetWebViewActivity.this.uploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                try {
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                PatchProxyResult proxyResult;
                if ((proxyResult = PatchProxy.proxy(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeRedirect, false, 6651, new Class[]{WebView.class, ValueCallback.class, FileChooserParams.class}, Boolean.TYPE)).isSupported) {
                    return (boolean) proxyResult.result;
                }
                // From Lollipop on, the intent comes from fileChooserParams, but its type is
                // forced to any file. True is returned even if starting the chooser fails, which
                // leaves the callback pending. Below Lollipop, false is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    NetWebViewActivity.this.uploadMessageArray = filePathCallback;
                    try {
                        Intent intent = fileChooserParams.createIntent();
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(newProgress)}, this, changeRedirect, false, 6652, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(view, newProgress);
                // Above 50 the progress is hidden. Below 50 the title reads "loading". At exactly
                // 50 the progress is not hidden, but the title check still runs.
                if (newProgress > 50) {
                    hideProgress();
                }
                if (newProgress < 50) {
                    setTextTitle(getString(R.string.loading));
                } else if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                    setTextTitle(view.getTitle());
                } else {
                    setTextTitle("");
                }
            }
        });
    }

    /**
     * Empty hook. It receives the raw link from shouldOverrideUrlLoading and the re-signed URL
     * from onPageStarted.
     */
    public void onUrlChanged(String url) {

    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Forwards the pause to the WebView and logs any failure.
        if (null != webView) {
            try{
            webView.onPause();
            } catch (Exception e)  {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Forwards the resume to the WebView and logs any failure.
        if (null != webView) {
            try {
                webView.onResume();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    private String buildUrl(String url) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeRedirect, false, 6637, new Class[]{String.class}, String.class)).isSupported) {
            return (String) proxyResult.result;
        }
        // A null or empty URL is returned unchanged. Anything else goes through
        // NetworkClient.buildSignedUrl with the arguments shown.
        if (!TextUtils.isEmpty(url)) {
            url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        }
        return url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeRedirect, false, 6638, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with other request codes are ignored here apart from super.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            LogUtils.logDebug("openFileChooser", "onActivityResult");
            // Multi-file path: parseResult turns the result code and intent into a Uri array, and
            // the callback is cleared so the next chooser starts fresh.
            if (uploadMessageArray != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.logDebug("openFileChooser", "onReceiveValue FileChooserParams");
                uploadMessageArray.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessageArray = null;
            }

            if (uploadMessage != null) {
                try {
                    // A cancelled pick, or one with no data, delivers null, so the page's pending
                    // request still ends.
                    Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                    LogUtils.logDebug("openFileChooser", result + "");
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The Close label appears only from the second press on. Each press still goes back in
        // history first, or leaves when there is no history.
        backPressCount++;
        if (backPressCount >= 2) {
            setLeftText(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 6653, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NetWebViewActivity.this.finish();
                }
            });
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // After super.onDestroy, the view loads a local asset URL, and any failure is logged.
        if (null != webView) {
            try {
                webView.loadUrl("file:///android_asset/nonexistent.html");
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public String getTag() {
        return "NetWebViewActivity";
    }

    @Override
    public void onJsClick(String url) {

    }

    /**
     * Hands the URL to BannerHelper with this activity as the context.
     */
    private void openExternalUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeRedirect, false, 6641, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.openUrl(this, url);
    }

}
