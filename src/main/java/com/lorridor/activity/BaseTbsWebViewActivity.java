/*
 * Hosts a JS-bridge TBS web view as a base activity for subclasses to extend. onCreate reads the
 * target URL and intent flags, styles the page from URL parameters, configures settings and
 * clients, seeds or clears the login cookie, signs the URL and loads it. Each navigation passes
 * through shouldOverrideUrlLoading, which hands payment, app-scheme, banner and coupon links to
 * other activities and signs ordinary http links. currentUrl is shared state: navigation callbacks
 * rewrite it, and both cookie writers use it as the cookie target. A broadcast receiver adds the
 * login cookie when a login broadcast arrives, and onActivityResult completes whichever
 * file-chooser callback is pending. Many methods first ask PatchProxy whether a patch replaces
 * them and return early when one does.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;
import com.github.lzyzsds.tbsjsbridges.DefaultHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.ui.ShareUtils;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Subclasses customise behaviour by overriding isRefreshEnabled, onPageUrlChanged, onLoadProgress
 * and onJsClick. The layout must contain a BridgeWebView with id web_view, or onCreate stops right
 * after registering the login receiver.
 */
public abstract class BaseTbsWebViewActivity extends BaseActivity implements OnWebViewJsClickListener {
    /**
     * Consulted by PatchProxy.proxy in the guarded methods; when the proxy reports a supported
     * result, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Shared by all four chooser launches, so onActivityResult cannot tell which one started the
     * request and completes whichever callbacks are pending.
     */
    protected static final int FILE_CHOOSER_REQUEST_CODE = 1;
    protected BridgeWebView webView;

    /**
     * originalUrl comes from the "url" entry of mUriParams. currentUrl starts equal to it, is
     * replaced by its signed form before the first load and then tracks navigation:
     * shouldOverrideUrlLoading stores raw http URLs and onPageStarted stores signed ones.
     */
    protected String originalUrl;
    protected String currentUrl;

    /**
     * Pending upload callbacks: the legacy form receives one Uri, the API 21+ form an array. Each
     * is held from the chooser launch until onActivityResult delivers a result and sets it to
     * null.
     */
    protected ValueCallback<Uri> uploadCallback;
    protected ValueCallback<Uri[]> uploadCallbackLollipop;
    /**
     * When true, back closes the activity even if web history exists; nothing in this class sets
     * it.
     */
    protected boolean forceExit;
    /**
     * Incremented on every back press in onBackPressed.
     */
    protected int backPressCount = 0;

    /**
     * 0 lets back walk web history; any other value makes back close the activity. Starts at 1,
     * but onCreate replaces it with the "is_close" extra, which defaults to 0, whenever an intent
     * exists.
     */
    protected int closeOnBack = 1;
    protected int reserved = 0;
    private boolean initialized = false;
    /**
     * Read from the forceRefresh URL parameter; when true the page reloads on every onResume,
     * including the one that directly follows onCreate.
     */
    public boolean forceRefresh;

    /**
     * Host names from the host_array resource, matched exactly or as parent domains by
     * isTrustedHost.
     */
    protected List<String> trustedHosts;
    /**
     * Prefixes from the application, tried in list order for non-http links in
     * shouldOverrideUrlLoading.
     */
    protected List<String> customSchemes;
    /**
     * Last seen value of the application's auth flag; onResume keeps it in step with the current
     * value.
     */
    private boolean userLoggedIn;
    /**
     * Registered in onCreate for the "user_login_action" broadcast and unregistered in onDestroy.
     */
    protected WebReceiver webReceiver;
    /**
     * From the "addSystemParameter" extra, default 1; when it is 1, addCommonParams signs every
     * URL regardless of the page's own isAddParamrter parameter.
     */
    private int addSystemParameter = 1;
    protected boolean isRedirecting = false;
    /**
     * When true, onPageFinished always clears the toolbar title instead of showing the page title.
     */
    private boolean hideWebTitle = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6223, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        XsjApp.getInstance().setSessionKey("");
        // The receiver is registered before the web view check, so onDestroy, which unregisters
        // whenever webReceiver is set, always has a matching registration.
        webReceiver = new WebReceiver();
        IntentFilter intentFilter = new IntentFilter("user_login_action");
        // From Android 13, dynamically registered receivers must declare whether they are
        // exported; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(webReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(webReceiver, intentFilter);
        }
        userLoggedIn = XsjApp.getInstance().isTaobaoAuth();
        trustedHosts = Arrays.asList(getResources().getStringArray(R.array.host_array));
        customSchemes = XsjApp.getInstance().getTags();
        webView = (BridgeWebView) findViewById(R.id.web_view);
        if (getIntent() != null) {
            addSystemParameter = getIntent().getIntExtra("addSystemParameter", 1);
            hideWebTitle = getIntent().getBooleanExtra("bundle_hide_web_title", false);
        }
        // Every later step needs the web view, so setup stops here with only the receiver
        // registered.
        if (webView == null) {
            LogUtils.logMessage("WebView is Null.");
            return;
        }
        if (mUriParams != null) {
            originalUrl = mUriParams.get("url");
            currentUrl = originalUrl;
        }
        // Styling and the refresh flag are read from the unsigned URL, before addCommonParams adds
        // its parameters.
        applyPageStyle(originalUrl);
        readForceRefresh(originalUrl);
        if (getIntent() != null) {
            closeOnBack = getIntent().getIntExtra("is_close", 0);
        }
        // Settings, clients and the cookie are in place before the first loadUrl, so the first
        // request already carries the login cookie and its navigation goes through the custom
        // client.
        setupWebSettings();
        initCookies();

        // Signing happens after initCookies, so the cookie was set against the unsigned URL while
        // the first load uses the signed one.
        currentUrl = addCommonParams(currentUrl);
        try {
            // A loadUrl failure is only logged; the activity stays open with nothing loaded.
            webView.loadUrl(currentUrl);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        // The toolbar close icon finishes the activity outright, unlike the back key, which may
        // walk web history.
        if (hasToolbar()) {
            leftTextView.setVisibility(View.GONE);
            leftCloseImage.setImageResource(R.drawable.ic_web_close);
            leftCloseImage.setVisibility(View.VISIBLE);
            leftCloseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseTbsWebViewActivity.this.onBackClick(v);
                }
            });
            // The refresh button only appears in subclasses that override isRefreshEnabled to
            // return false; with the default of true it is not added.
            if (!isRefreshEnabled()) {
                setRightBackground(R.drawable.ic_web_refresh);
                setRightImageOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseTbsWebViewActivity.this.onRefreshClick(v);
                    }
                });
            }
        }

        // Long presses open the save-image menu; returning false lets the web view's own
        // long-press handling run as well.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6245, new Class[]{View.class}, boolean.class);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                } else {
                    showImageMenu(v);
                    return false;
                }
            }
        });
    }

    /**
     * Closes the activity directly, ignoring web history.
     */
    final void onBackClick(View view) {
        finish();

    }

    final void onRefreshClick(View view) {
        webView.reload();
    }

    /**
     * Reads display flags from the page URL. "_alpha=1" hides both the status bar and the toolbar.
     * A statusBarTextColor that is missing or "0" applies the base activity's status-bar text
     * colour, while "statusBarTextColor=1" leaves it unchanged.
     */
    private void applyPageStyle(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6224, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> urlParams = UrlUtils.parseParams(url);
            if (urlParams != null && urlParams.containsKey("_alpha")) {
                String alpha = urlParams.get("_alpha");
                if ("1".equals(alpha)) {
                    if (statusBar != null) {
                        statusBar.setVisibility(View.GONE);
                    }
                    if (toolbar != null) {
                        toolbar.setVisibility(View.GONE);
                    }
                }
            }
            String param_status_bar_color = urlParams.get("statusBarTextColor");
            if (TextUtils.isEmpty(param_status_bar_color) || "0".equals(param_status_bar_color)) {
                setStatusBarTextColor();
            }
        }
    }

    @Override
    public boolean setSetStatusBarTextDefault() {
        return true;
    }

    @Override
    public boolean setRealBar() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 6225, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return super.setRealBar();
    }

    /**
     * Parses forceRefresh as an integer and treats any value above zero as true: forceRefresh=2
     * enables reloads, forceRefresh=0 sets the flag false. Without the parameter the flag keeps
     * its current value.
     */
    private void readForceRefresh(String mUrl) {
        if (PatchProxy.proxy(new Object[]{mUrl}, this, patchRedirect, false, 6226, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            Map<String, String> urlParams = UrlUtils.parseParams(mUrl);
            if (urlParams.containsKey("forceRefresh")) {
                String needRrefresh = urlParams.get("forceRefresh");
                forceRefresh = Integer.parseInt(needRrefresh) > 0;
            }
        }
    }

    /**
     * Only image hit results get the one-item menu. getExtra holds the image source, which
     * saveImage treats as a download URL when it starts with http and as base64 image data
     * otherwise.
     */
    private void showImageMenu(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6227, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult != null) {
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                if (hitTestResult.getExtra() != null) {
                    final String extra = hitTestResult.getExtra();
                    if (!TextUtils.isEmpty(extra)) {
                        AlertDialog dialog = new AlertDialog.Builder(this).setItems(new String[]{"保存图片"}, new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect patchRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, patchRedirect, false, 6246, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported) {
                                    saveImage(extra, extra.startsWith("http"));
                                }
                            }
                        }).create();
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * The bitmap step stores the saved File with setValue, and the follow-up step reads it with
     * getValue. A failed decode or download yields null, so neither the media scan nor the success
     * toast happens.
     */
    private void saveImage(final String extra, final boolean isHttpUrl) {
        if (PatchProxy.proxy(new Object[]{extra, new Byte(isHttpUrl ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 6228, new Class[]{String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        CommonRxTask commonRxTask = new CommonRxTask<File>() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doOnUi() {
                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6247, new Class[0], Void.TYPE).isSupported) {
                    Bitmap bitmap = null;
                    if (!isHttpUrl) {
                        bitmap = ImageUtils.decodeBase64Bitmap(extra);
                    } else {
                        bitmap = ImageUtils.downloadBitmap(extra);
                    }

                    setValue(bitmap != null ? ImageUtils.saveBitmapToDir(bitmap, "com.shopclient.save") : null);
                }
            }

            @Override
            public void doInBackground() {
                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6248, new Class[0], Void.TYPE).isSupported && getValue() != null) {
                    scanMediaFile(getValue());
                    showToast("保存成功");
                }
            }
        };
        RxTaskRunner.runCommon(commonRxTask);
    }

    /**
     * Broadcasts a media-scanner request for the file so gallery apps can list it. Any failure is
     * ignored, leaving the file saved but unindexed.
     */
    private void scanMediaFile(File image) {
        if (!PatchProxy.proxy(new Object[]{image}, this, patchRedirect, false, 6229, new Class[]{File.class}, Void.TYPE).isSupported) {
            try {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(image);
                scanIntent.setData(contentUri);
                sendBroadcast(scanIntent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Chooses the web view cookie from login state. Logged in with stored login info writes
     * key=URL-encoded value for the whole domain; logged in without info, or logged out, removes
     * every cookie. Each branch calls sync so the change is persisted, and exceptions are only
     * logged.
     */
    public void initCookies() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6230, new Class[0], Void.TYPE).isSupported) {
            try {
                LogUtils.logDebug(getTag(), "init web view");
                if (XsjApp.getInstance().isLoggedIn()) {
                    LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                    if (loginInfo == null) {
                        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.removeAllCookie();
                        LogUtils.logDebug(getTag(), "is_login_remove");
                        cookieSyncManager.sync();
                    } else {
                        CookieSyncManager cookieManager = CookieSyncManager.createInstance(this);
                        CookieManager cookieSessionManager = CookieManager.getInstance();
                        String cookieKey = loginInfo.getCookieKey();
                        String cookieValue = loginInfo.getCookieValue();
                        // The value is URL-encoded so separators cannot break the cookie
                        // attributes, e.g. "a b;c" becomes "a+b%3Bc". The
                        // domain=.shopclient.example and path=/ attributes make the cookie apply
                        // to every subdomain and path.
                        String cookie = cookieKey + "=" + URLEncoder.encode(cookieValue) + ";domain=.shopclient.example;path=/";
                        cookieSessionManager.setAcceptCookie(true);
                        cookieSessionManager.setCookie(currentUrl, cookie);
                        // log only the cookie name, never its value
                        LogUtils.logDebug(getTag(), cookieKey + " ");
                        cookieManager.sync();
                    }

                } else {
                    // remove cookie
                    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    LogUtils.logDebug(getTag(), "remove");
                    cookieSyncManager.sync();
                }

            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    /**
     * Installs the client that routes navigations, refuses certificate errors, signs started URLs
     * and sets the toolbar title; setupWebSettings calls it.
     */
    public void setupWebViewClient() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6231, new Class[0], Void.TYPE).isSupported) {
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                public static ChangeQuickRedirect patchRedirect;

                // Routing order: payment links, then banner links, then either the normal path or
                // coupon interception. Returning true means the URL was handed elsewhere and the
                // web view does not load it.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, outUrl}, this, patchRedirect, false, 6249, new Class[]{WebView.class, String.class}, boolean.class);
                    if (proxyResult.isSupported) {
                        return (boolean) proxyResult.result;
                    } else {
                        // Only http(s) targets become currentUrl; app-scheme links never replace
                        // it.
                        if (outUrl.startsWith("http")) {
                            currentUrl = outUrl;
                        }
                        LogUtils.logDebug("inUrl", outUrl);
                        try {
                            // WeChat pay links and any URL containing alipay go to an external
                            // app. If no app can handle them, startActivity throws, the error is
                            // logged and routing continues below.
                            if (outUrl.startsWith("weixin://wap/pay?") || outUrl.contains("alipay")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(outUrl);
                                intent.setData(content_url);
                                startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                            LogUtils.logMessage("no wechat");
                        }
                        // Banner links open through UiHelper, tagged from_type=banner, instead of
                        // loading here.
                        if (outUrl.contains("banner_item")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_type", "banner");
                            UiHelper.openUrlWithBundle(getApplicationContext(), outUrl, bundle);
                            return true;
                        } else if ((!outUrl.contains("bc_coupon") && !UrlUtils.isCouponLink(outUrl)) || !isRefreshEnabled()) {
                            // Anything not starting with http is treated as an app link and is
                            // only passed to the bridge client when launching it throws.
                            if (!outUrl.startsWith("http") && !outUrl.startsWith("https")) {
                                try {
                                    // Links with the xsj prefix open inside the app through
                                    // UiHelper.
                                    if (outUrl.startsWith("xsj")) {
                                        UiHelper.openUrlFromContext(BaseTbsWebViewActivity.this, outUrl);
                                        return true;
                                    }
                                    if (outUrl.startsWith("pinduoduo")
                                            && !UiHelper.canResolveUrl(BaseTbsWebViewActivity.this, "pinduoduo://")) {
                                        return true;
                                    }
                                    if (customSchemes != null && customSchemes.size() > 0) {
                                        for (String tag : customSchemes) {
                                            if (outUrl.startsWith(tag)
                                                    && !UiHelper.canResolveUrl(BaseTbsWebViewActivity.this, tag)) {
                                                return true;
                                            }
                                            if (outUrl.contains(tag)) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                Uri content_url = Uri.parse(outUrl);
                                                intent.setData(content_url);
                                                startActivity(intent);
                                                return true;
                                            }
                                        }
                                    }
                                    // Other schemes fall through to a plain ACTION_VIEW launch; if
                                    // nothing handles it, the exception is logged and the URL goes
                                    // on to the bridge client.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(outUrl);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    return true;
                                } catch (Exception e) {
                                    LogUtils.logThrowable(e);
                                }
                            } else {
                                // http links are passed to the bridge client in signed form.
                                outUrl = addCommonParams(outUrl);
                            }
                            return super.shouldOverrideUrlLoading(view, outUrl);
                        } else {
                            // bc_coupon links carry their target in the url parameter, which
                            // replaces outUrl; other coupon links open as they are.
                            if (outUrl.contains("bc_coupon")) {
                                Map<String, String> weixinConfig = UrlUtils.parseUrlParams(outUrl);
                                outUrl = weixinConfig.get("url");
                            }
                            UiHelper.openUriInActivity(outUrl, BaseTbsWebViewActivity.this);
                            return true;
                        }
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (!PatchProxy.proxy(new Object[]{view, handler, error}, this, patchRedirect, false, 6250, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                        // do not load pages whose certificate failed validation
                        handler.cancel();
                    }
                }

                // Shows the loading indicator only when the started URL equals currentUrl, such as
                // the first load whose signed URL onCreate stored. It then stores the signed form
                // of the started URL, tells subclasses through onPageUrlChanged and passes the
                // signed URL to the bridge client.
                @Override
                public void onPageStarted(WebView webView, String outUrl, Bitmap bitmap) {
                    if (!PatchProxy.proxy(new Object[]{webView, outUrl, bitmap}, this, patchRedirect, false, 6251, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                        LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(outUrl)) {
                            showProgress();
                        }
                        String outUrlAddCommonParam = addCommonParams(outUrl);
                        currentUrl = outUrlAddCommonParam;
                        onPageUrlChanged(outUrlAddCommonParam);
                        super.onPageStarted(webView, outUrlAddCommonParam, bitmap);
                    }
                }

                // The page title is shown unless titles are hidden or it looks like an address:
                // empty, starting with http or containing .com. A page titled "shop.example.com"
                // therefore leaves the toolbar title blank.
                @Override
                public void onPageFinished(WebView webView, String url) {
                    if (!PatchProxy.proxy(new Object[]{webView, url}, this, patchRedirect, false, 6252, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                        try {
                            super.onPageFinished(webView, url);
                            if (!hideWebTitle && !TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                                setTextTitle(webView.getTitle());
                            } else {
                                setTextTitle("");
                            }
                        } catch (Exception e) {
                            LogUtils.logThrowable(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Configures the web view and installs the download listener, the navigation client and the
     * chrome client in that order, then the bridge handlers; onCreate calls it before the first
     * load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebSettings() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6232, new Class[0], Void.TYPE).isSupported) {
            WebSettings settings = webView.getSettings();
            String ua = settings.getUserAgentString();
            // Appends " shopclient" to the default user agent, which pages can check to detect
            // that they run inside the app.
            settings.setUserAgentString(ua + " shopclient");
            settings.setJavaScriptEnabled(true);

            //支持JS
            settings.setUseWideViewPort(true);//将图片调整到适合webview的大小

            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹窗
            settings.setAllowFileAccess(true);//设置可以访问文件
            settings.setSupportZoom(false);//支持缩放，默认为true。是下面那个的前提。
            settings.setBuiltInZoomControls(false);//设置内置的缩放控件。

            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setGeolocationEnabled(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 1: never allow mixed content
                webView.getSettings().setMixedContentMode(1);
            }
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
            webView.requestFocus(View.FOCUS_DOWN);

            // With these names removed, page script cannot reach any object registered under them.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");

            // Downloads are not saved here; onDownloadStart hands them to another app.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    BaseTbsWebViewActivity.this.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            });
            setupWebViewClient();

            // Each chooser method stores the web view's callback in a field before launching the
            // picker; onActivityResult later delivers the result through it.
            webView.setWebChromeClient(new WebChromeClient() {
                public static ChangeQuickRedirect patchRedirect;

                // Legacy entry point: images only, single Uri result. If the chooser cannot start,
                // the stored callback stays pending until the next chooser result.
                @Override
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    if (!PatchProxy.proxy(new Object[]{valueCallback, acceptType, capture}, this, patchRedirect, false, 6255, new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE).isSupported) {
                        uploadCallback = valueCallback;
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        try {
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Same as openFileChooser, but accepts any file type.
                public void openAnyChooser(ValueCallback uploadMsg, String acceptType) {
                    if (!PatchProxy.proxy(new Object[]{uploadMsg, acceptType}, this, patchRedirect, false, 6254, new Class[]{ValueCallback.class, String.class}, Void.TYPE).isSupported) {
                        uploadCallback = uploadMsg;
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        try {
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Images-only variant without accept-type or capture arguments.
                public void openImageChooser(ValueCallback<Uri> valueCallback) {
                    if (!PatchProxy.proxy(new Object[]{valueCallback}, this, patchRedirect, false, 6253, new Class[]{ValueCallback.class}, Void.TYPE).isSupported) {
                        uploadCallback = valueCallback;

                        // Create file chooser intent
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        try {
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // On API 21 and above the chooser intent comes from fileChooserParams, but its
                // type is widened to any file. True is returned even if the launch fails, which
                // keeps the callback stored. Below API 21 it returns false and stores nothing.
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, filePathCallback, fileChooserParams}, this, patchRedirect, false, 6256, new Class[]{WebView.class, ValueCallback.class, FileChooserParams.class}, boolean.class);
                    if (proxyResult.isSupported) {
                        return (boolean) proxyResult.result;
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            uploadCallbackLollipop = filePathCallback;
                            try {
                                Intent intent = fileChooserParams.createIntent();
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), FILE_CHOOSER_REQUEST_CODE);
                            } catch (Exception e) {
                                LogUtils.logThrowable(e);
                            }
                            return true;
                        }
                        return false;
                    }
                }

                // Hides the loading indicator once progress passes 50 (51 hides it, 50 does not)
                // and reports every value to onLoadProgress.
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (!PatchProxy.proxy(new Object[]{webView, new Integer(i)}, this, patchRedirect, false, 6257, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onProgressChanged(webView, i);
                        if (i > 50) {
                            hideProgress();
                        }
                        onLoadProgress(i);
                    }
                }
            });
            // Bridge messages with no registered handler go to DefaultHandler; ShareUtils then
            // registers its own handlers on this web view.
            webView.setDefaultHandler(new DefaultHandler());

            ShareUtils.registerSqbHandler(this, webView);
        }
    }

    /**
     * Opens the download URL in whatever app handles it and closes this page. If no app can, the
     * exception is printed and the page stays open. Only the URL argument is used.
     */
    final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Matches the URL's host against host_array, either exactly or as a subdomain. With
     * "example.com" listed, "example.com" and "shop.example.com" match, but "badexample.com" does
     * not, because the suffix check needs a leading dot. The comparison is case-sensitive, and
     * malformed URLs or empty hosts return false.
     */
    public boolean isTrustedHost(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6233, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean hit = false;
        try {
            URL purl = new URL(url);
            LogUtils.logWarning("host:" + purl.getHost());
            if (!TextUtils.isEmpty(purl.getHost())) {
                for (String host : trustedHosts) {
                    if (purl.getHost().equals(host) || purl.getHost().endsWith("." + host)) {
                        hit = true;
                        break;
                    }
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        return hit;
    }

    /**
     * True when the URL contains platformapi/startapp. Above API 23 the two words may also appear
     * apart, e.g. "platformapi/x?startapp" matches there but not on older versions.
     */
    public boolean isPlatformPayUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6234, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (url.contains("platformapi/startapp")) {
            return true;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
            return true;
        }
        return false;
    }

    /**
     * The default of true makes shouldOverrideUrlLoading intercept coupon links and leaves out the
     * refresh button in onCreate; overriding it to return false reverses both.
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Page load progress (0-100) as the web view reports it; subclasses may follow it.
     */
    protected void onLoadProgress(int progress) {
    }

    /**
     * Called from onPageStarted with the signed URL of each page that starts loading.
     */
    public void onPageUrlChanged(String url) {
        // do nothing
    }

    /**
     * Pauses the web view along with the activity; a failure is logged so the lifecycle call still
     * completes.
     */
    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6235, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            if (webView != null) {
                try {
                    webView.onPause();
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        }
    }

    /**
     * Resumes the web view, reloads when forceRefresh is set, and brings userLoggedIn in line with
     * the application's current auth flag.
     */
    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6236, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            if (webView != null) {
                try {
                    webView.onResume();
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
                if (forceRefresh) {
                    webView.reload();
                }
                if (XsjApp.getInstance().isTaobaoAuth() != userLoggedIn) {
                    userLoggedIn = !userLoggedIn;
                }
            }
        }
    }

    /**
     * Returns the URL signed by NetworkClient unless both opt-outs hold: the page sets
     * isAddParamrter to something other than 1, and the activity was started with
     * addSystemParameter other than 1. "...?isAddParamrter=0" with addSystemParameter=0 comes back
     * unchanged, while the same URL with the default extra of 1 is signed. Empty or null URLs are
     * returned as given.
     */
    public String addCommonParams(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 6237, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String cUrl = url;
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> params = UrlUtils.parseParams(url);
            if (TextUtils.isEmpty(params.get("isAddParamrter")) || params.get("isAddParamrter").equals("1") || addSystemParameter == 1) {
                cUrl = NetworkClient.getInstance().buildSignedUrl(cUrl, null, null, true);
            }
        }
        return cUrl;
    }

    /**
     * A chooser result completes both pending callbacks: the API 21+ one through
     * FileChooserParams.parseResult, and the legacy one with the picked Uri, or null when the user
     * cancelled or no data came back. Each is set to null after delivery so a later result cannot
     * reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (!PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, patchRedirect, false, 6238, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                Uri results = null;
                LogUtils.logDebug("openFileChooser", "onActivityResult");
                if (uploadCallbackLollipop != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LogUtils.logDebug("openFileChooser", "onReceiveValue FileChooserParams");
                    uploadCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadCallbackLollipop = null;
                }
                if (uploadCallback != null) {
                    try {
                        if (intent != null) {
                            if (resultCode == Activity.RESULT_OK) {
                                results = intent.getData();
                            }
                        }
                        LogUtils.logDebug("openFileChooser", results + "");
                        uploadCallback.onReceiveValue(results);
                        uploadCallback = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Back walks web history only when there is history, forceExit is false and closeOnBack is 0;
     * otherwise the activity handles back normally.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        backPressCount++;
        if (webView.canGoBack() && !forceExit && closeOnBack == 0) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The web view is destroyed before the activity, and the login receiver is unregistered
     * afterwards; onCreate registers it before any early return, so the unregister call has a
     * match.
     */
    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6240, new Class[0], Void.TYPE).isSupported) {
            if (webView != null) {
                try {
                    webView.destroy();
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
            super.onDestroy();
            if (webReceiver != null) {
                unregisterReceiver(webReceiver);
            }
        }
    }

    @Override
    public void onJsClick(String params) {

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    /**
     * On a user_login_action broadcast, while the user is logged in and the activity is not
     * finishing, writes the cookie carried in the bundle_cookie extras. It uses the same domain
     * and path as initCookies, with the value as received rather than URL-encoded. Broadcasts
     * without that bundle are ignored.
     */
    class WebReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, patchRedirect, false, 6258, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null) {
                LogUtils.logDebug("cookie_on_receiver", "recevier");
                String action = intent.getAction();
                if ("user_login_action".equals(action)) {
                    if (XsjApp.getInstance().isLoggedIn() && !isFinishing()) {
                        LogUtils.logDebug("cookie_on_receiver", "receiver_login");
                        if (intent.getExtras() != null && intent.getExtras().getBundle("bundle_cookie") != null) {
                            Bundle bundle = intent.getExtras().getBundle("bundle_cookie");
                            if (bundle != null) {
                                try {
                                    String key = bundle.getString("bundle_cookie_key");
                                    String value = bundle.getString("bundle_cookie_value");
                                    CookieSyncManager cookieManager = CookieSyncManager.createInstance(BaseTbsWebViewActivity.this);
                                    CookieManager cookieSessionManager = CookieManager.getInstance();
                                    String cookie = key + "=" + value + ";domain=.shopclient.example;path=/";
                                    cookieSessionManager.setAcceptCookie(true);
                                    cookieSessionManager.setCookie(currentUrl, cookie);
                                    // log only the cookie name, never its value
                                    LogUtils.logDebug("cookie_on_receiver", key + " ");
                                    cookieManager.sync();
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
    }

    /**
     * Log tag used by the cookie and page-start logging.
     */
    @Override
    public String getTag() {
        return "BaseTbsWebViewActivity";
    }

}
