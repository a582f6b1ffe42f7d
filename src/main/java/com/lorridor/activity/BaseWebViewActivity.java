/*
 * Hosts a JS-bridge web view that signs page URLs, copies the login cookie into the web view's
 * cookie store and sends some links out to other apps or screens. onCreate registers a login
 * broadcast receiver, configures settings and clients, syncs cookies and then loads the signed
 * start URL. The WebViewClient keeps currentUrl in step with each page start, and the receiver and
 * syncCookies use it as the cookie URL. File uploads store a pending callback when the chooser
 * opens, and onActivityResult delivers the result and clears it. Subclasses steer behaviour
 * through the overridable hooks.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.github.lzyzsds.jsbridge.DefaultHandler;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.ui.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class BaseWebViewActivity extends BaseActivity {
    /**
     * Request code shared by every chooser launch below; onActivityResult only answers this code.
     */
    protected static final int FILE_CHOOSER_REQUEST = 1;
    protected BridgeWebView webView;

    /**
     * Single-Uri upload callback from the openFileChooser variants. It is set when the chooser
     * starts and nulled once onActivityResult delivers a result.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback from onShowFileChooser on API 21+. It is held until the chooser returns
     * and then cleared.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Taken from the "url" entry of mUriParams in onCreate, so it stays null when those params are
     * absent.
     */
    protected String initialUrl;
    protected boolean disableGoBack;
    protected int backPressCount = 0;
    protected int closeOnBack = 0; // not 0: back leaves the page instead of going back in the web history
    /** Auth state last seen; compared against the current one on resume */
    private boolean loggedInState;
    /**
     * URL used as the cookie target. It starts as initialUrl, is replaced by its signed form
     * before the first load, and is reset to the signed URL of each page in onPageStarted.
     */
    protected String currentUrl;
    protected List<String> hostList;
    //刷新界面
    public boolean reloadOnResume;
    protected WebReceiver loginReceiver;
    /**
     * Handles the "user_login_action" broadcast by writing the cookie carried in its extras into
     * the WebView cookie store for currentUrl.
     */
    class WebReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (null != intent) {
                LogUtils.logDebug("cookie_on_receiver", "recevier");
                // Ignored unless the app reports a login and the activity is not finishing, so a
                // late broadcast doesn't touch a closing page.
                if ("user_login_action".equals(intent.getAction()) && XsjApp.getInstance().isLoggedIn() && !isFinishing()) {
                    LogUtils.logDebug("cookie_on_receiver", "receiver_login");
                    if (null != intent.getExtras() && null != intent.getExtras().getBundle("bundle_cookie")) {
                        Bundle bundle = intent.getExtras().getBundle("bundle_cookie");
                        if (bundle != null) {
                            try {
                                String key = bundle.getString("bundle_cookie_key");
                                String value = bundle.getString("bundle_cookie_value");
                                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(BaseWebViewActivity.this);
                                CookieManager cookieManager = CookieManager.getInstance();
                                // Unlike syncCookies, the value is written as received, with no
                                // URL encoding.
                                String cookie = key + "=" + value
                                        + ";domain=.lorridor.com;path=/";
                                cookieManager.setAcceptCookie(true);
                                cookieManager.setCookie(
                                        currentUrl, cookie);
                                LogUtils.logDebug("cookie_on_receiver", key + " ");
                                cookieSyncMngr.sync();
                                LogUtils.logDebug("cookie", key);
                            } catch (Exception e) {
                                LogUtils.logThrowable(e);
                            }
                        }
                    }
                }
            }
        }
    }

    final void onCloseClick(View v) {
        closeActivity();
    }

    final void onRefreshClick(View v) {
        webView.reload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the webView null check, so it stays registered even on
        // the early return and onDestroy still unregisters it.
        loginReceiver = new WebReceiver();
        IntentFilter intentFilter = new IntentFilter("user_login_action");
        // From API 33 the registration takes an export flag; RECEIVER_NOT_EXPORTED keeps the
        // receiver to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, intentFilter);
        }

        // Snapshot of the auth flag that onResume compares against.
        loggedInState = XsjApp.getInstance().isTaobaoAuth();
        hostList = Arrays.asList(getResources().getStringArray(R.array.host_array));

        webView = (BridgeWebView) findViewById(R.id.web_view);
        if (webView == null) {
            LogUtils.logMessage("WebView is Null.");
            return;
        }

        if (mUriParams != null) {
            initialUrl = mUriParams.get("url");
            currentUrl = initialUrl;
        }

        hideBarsForAlpha(initialUrl);
        if (null != getIntent()) {
            closeOnBack = getIntent().getIntExtra("is_close", 0);
        }

        // Settings and clients are installed before any load so the first page already goes
        // through the custom WebViewClient.
        configureWebSettings();

        // Runs while currentUrl still holds the unsigned initialUrl, so the cookie is set against
        // that URL.
        syncCookies();

        // Signing happens after the cookie sync; the signed URL is what gets loaded and what
        // onPageStarted later compares against.
        currentUrl = appendRequestParams(currentUrl);

        // A subclass returning true from isLoadingDisabled skips this first load and can load a
        // page itself.
        if (!isLoadingDisabled()) {
            try {
                webView.loadUrl(currentUrl);
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(this::onCloseClick);
        // The refresh icon is added only when showsRefreshButton returns false; with the default
        // of true no right-hand refresh action is set.
        if (!showsRefreshButton()) {
            setRightBackground(R.drawable.ic_web_refresh);
            setRightImageOnclick(this::onRefreshClick);
        }
    }

    /**
     * Hides the status bar and toolbar for pages that ask for it. For example, "...?_alpha=1"
     * hides both, while "_alpha=0" or an empty URL leaves them as they are.
     */
    private void hideBarsForAlpha(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> params = UrlUtils.getUrlParams(url);
        if (params != null && params.containsKey("_alpha") && "1".equals(params.get("_alpha"))) {
            if (statusBar != null) {
                statusBar.setVisibility(View.GONE);
            }

            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hook; the base version returns false, so onCreate loads the start URL.
     */
    public boolean isLoadingDisabled() {
        return false;
    }

    /**
     * Close action for the header close icon; subclasses can override it to change how the page
     * exits.
     */
    public void closeActivity() {
        scrollToFinishActivity();
    }

    public void onExtraInit() {
        // hook for subclasses
    }

    /**
     * Mirrors the app's login state into the WebView cookie store. Logged in with stored LoginInfo
     * sets "key=encodedValue" on currentUrl. Logged in without LoginInfo, or logged out, removes
     * every cookie. Any exception is logged and swallowed.
     */
    public void syncCookies() {
        try {
            LogUtils.logDebug(getTag(), "init web view");
            if (XsjApp.getInstance().isLoggedIn()) {
                LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                if (loginInfo == null) {
                    CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    LogUtils.logDebug(getTag(), "is_login_remove");
                    cookieSyncMngr.sync();
                } else {
                    CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // The value is URL-encoded so characters such as ';' or '=' can't break the
                    // cookie string.
                    String cookie = loginInfo.getCookieKey() + "=" + URLEncoder.encode(loginInfo.getCookieValue())
                            + ";domain=.lorridor.com;path=/";
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(
                            currentUrl, cookie);
                    LogUtils.logDebug(getTag(), loginInfo.getCookieKey() + " ");
                    cookieSyncMngr.sync();
                }
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                LogUtils.logDebug(getTag(), "remove");
                cookieSyncMngr.sync();
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    public void initWebViewClient(){
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.logVerbose(getTag(), "shouldInterceptRequest:" + url);
                if (!url.startsWith("http") || url.startsWith("https") || url.contains("mp4")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    LogUtils.logVerbose(getTag(), url + " not in white domains");
                    return new WebResourceResponse("", "", null);
                }
            }

            // Checks are tried in order and the first match wins: payment URLs, app tag matches,
            // "banner_item", "bc_coupon", internal links, and finally bridge handling. A true
            // result means the WebView does not load the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean override = false;
                // Payment URLs are handed to whatever app handles them via ACTION_VIEW. A missing
                // handler is caught and logged, and loading is still overridden.
                if (url.startsWith("weixin://wap/pay?") || url.contains("alipay")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                    override = true;
                } else {
                    // Any URL that contains one of the app's tag strings is opened externally, and
                    // the loop returns on the first match.
                    List<String> urlTags = XsjApp.getInstance().getTags();
                    if (urlTags != null && urlTags.size() > 0) {
                        for (String docName : urlTags) {
                            if (url.contains(docName)) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                                return true;
                            }
                        }
                    }
                    // Banner links open through UiHelper with from_type "banner" instead of
                    // loading in this page.
                    if (url.contains("banner_item")) {
                        Bundle b = new Bundle();
                        b.putString("from_type", "banner");
                        UiHelper.openUrlWithBundle(getApplicationContext(), url, b);
                        override = true;
                    } else if (url.contains("bc_coupon")) {
                        Map<String, String> parmaS = UrlUtils.getQueryParams(url);
                        String openStr = parmaS.get("url");
                        UiHelper.openUriInActivity(openStr, BaseWebViewActivity.this);
                        override = true;
                    } else if (UrlUtils.isInternalLink(url) && showsRefreshButton()) {
                        UiHelper.openUriInActivity(url, BaseWebViewActivity.this);
                        override = true;
                    } else {
                        // Web URLs are signed before the bridge client sees them. Other schemes
                        // are tried as external intents first.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            url = appendRequestParams(url);
                        } else {
                            try {
                                if (url.startsWith("weixin://wap/pay?") || url.contains("alipay")) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(url);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    return true;
                                } else if (isAlipayIntent(url)) {
                                    // intent: URIs are parsed with URI_INTENT_SCHEME. The
                                    // browsable category is added and the explicit component
                                    // cleared, so only browsable activities resolve. A parse
                                    // failure is logged and falls through to super.
                                    final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.setComponent(null);
                                    startActivity(intent);
                                    return true;
                                }
                            } catch (Exception e) {
                                LogUtils.logThrowable(e);
                            }
                        }
                        override = super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return override;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; no page with an SSL error is shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + url);
                // The spinner shows only when the starting URL equals the current one, for example
                // on reload or the first signed load. Other navigations don't show it.
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(url)) {
                    showProgress();
                }

                // currentUrl takes the signed form before subclasses are told through
                // onPageUrlChanged.
                url = appendRequestParams(url);
                currentUrl = url;
                onPageUrlChanged(url);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    // A page title is shown only when it is non-empty, doesn't start with "http"
                    // and doesn't contain ".com". Titles that look like URLs are replaced with an
                    // empty string.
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
    }

    /**
     * Default true. It both suppresses the refresh icon in onCreate and allows internal links to
     * open in a new activity.
     */
    public boolean showsRefreshButton() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Appends " lorridor" to the system user agent so pages can detect this app.
        settings.setUserAgentString(ua + " lorridor");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+ http resources inside https pages are blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);

        // These names are removed from the web view's JavaScript interfaces.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Downloads are handed to an external viewer, and this activity finishes once the launch
        // succeeds.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                    // The activity finishes only if startActivity didn't throw; on failure the
                    // page stays.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        initWebViewClient();
        webView.setWebChromeClient(new WebChromeClient() {

            // The three openFileChooser variants carry no @Override. Each stores the single-Uri
            // callback and opens an openable chooser: images only here and in the three-argument
            // form, any type in the two-argument form.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                try {
                    startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                try {
                    startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                try {
                    startActivityForResult(Intent.createChooser(i, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On API 21+ the Uri-array callback is stored for onActivityResult. Returning true
            // tells the WebView the callback will be answered, even if launching the chooser
            // failed and was only logged.
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    uploadMessageAboveL = filePathCallback;
                    try {
                        Intent intent = fileChooserParams.createIntent();
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                    return true;
                } else {
                    return false;
                }
            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner hides once loading passes 50 percent, not at completion.
                if (newProgress > 50) {
                    hideProgress();
                }
            }
        });
        // Bridge messages are served by the library's DefaultHandler, and ShareUtils registers its
        // share handlers on the same view.
        webView.setDefaultHandler(new DefaultHandler());
        ShareUtils.registerSqbHandler(this, webView);
    }

    public void onPageUrlChanged(String url) {
        // subclasses can override this to follow the url being loaded
    }

    /**
     * Matches the "platformapi/startapp" substring on any SDK. Above API 23 it also matches URLs
     * that contain "platformapi" and "startapp" separately. For example,
     * ".../platformapi/x/startapp" is true only above 23.
     */
    public boolean isAlipayIntent(String url) {
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                webView.onPause();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                webView.onResume();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
            // When the auth flag differs from the snapshot, the page reloads if reloadOnResume is
            // set, and the snapshot is updated either way.
            if (XsjApp.getInstance().isTaobaoAuth() != loggedInState) {
                if (reloadOnResume) {
                    webView.reload();
                }
                // The flags differ, so negating the snapshot makes it equal to the current value.
                loggedInState = !loggedInState;
            }
        }
    }

    /**
     * Adds the request parameters unless the url sets isAddParamrter to something other than 1.
     */
    public String appendRequestParams(String url) {
        // Only a missing or empty isAddParamrter, or a value of exactly "1", signs the URL through
        // buildSignedUrl. For example, "...?isAddParamrter=0" is returned unchanged.
        Map<String, String> params = UrlUtils.getUrlParams(url);
        if (TextUtils.isEmpty(params.get("isAddParamrter"))) {
            return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        } else if (params.get("isAddParamrter").equals("1")) {
            return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        } else {
            return url;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case FILE_CHOOSER_REQUEST:
                LogUtils.logDebug("openFileChooser", "onActivityResult");
                // Both pending callbacks are answered and nulled. Once answered, a callback isn't
                // called again until a new chooser sets it.
                if (uploadMessageAboveL != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LogUtils.logDebug("openFileChooser", "onReceiveValue FileChooserParams");
                    uploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadMessageAboveL = null;
                }
                if (uploadMessage != null) {
                    try {
                        // A cancelled or empty result yields null, so the page's pending upload
                        // completes with no file.
                        Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
                        LogUtils.logDebug("openFileChooser", "" + result);
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backPressCount++;
        // Back steps through web history only when history exists, disableGoBack is false and the
        // intent didn't set is_close. Otherwise the activity handles back.
        if (webView.canGoBack() && !disableGoBack && closeOnBack == 0) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            try {
                // Navigates the web view away from the current page before teardown; any failure
                // is logged.
                webView.loadUrl("file:///android_asset/nonexistent.html");
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
        // Pairs with the registration at the start of onCreate.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public String getTag() {
        return "BaseWebViewActivity";
    }
}
