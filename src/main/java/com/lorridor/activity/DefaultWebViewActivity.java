/*
 * Hosts a web page inside an in-app X5 web view and adapts the surrounding toolbar to flags read
 * from the page's start url. onCreate reads the url and flags from mUriParams, sets or clears the
 * login cookie, signs the url when its host is listed in R.array.host_array, and loads it. The
 * WebViewClient then routes each navigation: banner links, coupon and store links open elsewhere,
 * listed hosts are re-signed, and other schemes go to an external intent. On every page start the
 * share button is rebuilt from the flags and may fetch share data over the network before opening
 * a share screen. Nearly every method first asks PatchProxy whether a patch replaces it and
 * returns early if so.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CouponDetailInfo;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.network.bean.BannerShare;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements OnWebViewJsClickListener, but onJsClick is empty, so JavaScript clicks reaching this
 * activity have no effect.
 */
public class DefaultWebViewActivity extends BaseActivity implements OnWebViewJsClickListener {

    /**
     * Passed to every PatchProxy.proxy call in this class and in its anonymous listeners; the
     * proxy result decides whether the method body below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String itemUrl;
    private WebView clientWebView;
    private String currentUrl;
    /**
     * Keeps the start url exactly as received, before resolveUrl signs it; fetchCouponShare sends
     * this unsigned form to the server.
     */
    private String originalUrl;
    private String pageTitle;
    private String itemId;
    private String activityId;
    private String initialUrl;
    /**
     * Query parameters of the start url. It is assigned only when the start url is non-empty, and
     * shareBanner and fetchBannerShare read it later.
     */
    private Map<String,String> urlParams;
    /**
     * Host suffixes from a string-array resource; isHostInList checks urls against it to decide
     * which requests get signed.
     */
    private List<String> hostList;
    /**
     * Share-related flags taken from the start url's query. updateShareButton reads shareHidden,
     * shareFlag and bannerFlag on every page start. bannerFlag and tuiFlag default to "0", while
     * shareHidden and shareFlag stay null when their parameters are absent.
     */
    private String shareHidden;
    private String bannerFlag = "0";
    private X5WebView webView;
    private TextView closeView;
    private TextView titleView;
    private TextView itemUrlView;
    private ImageView shareView;
    private String shareFlag;
    private ShareInfo shareInfo;
    /**
     * Counts back presses for the activity's whole life and is never reset; onBackPressed uses it
     * to decide when the close button appears.
     */
    private int backPressCount=0;

    @BindView(R.id.show_income_list)
    TextView showList;
    @BindView(R.id.tv_apply_agent)
    TextView applyAgent;
    @BindView(R.id.ll_tui)
    LinearLayout llTui;

    private String tuiFlag = "0";
    private boolean isApiUrl=false;//api 接口地址

    private Map<String,String> paramMap;


    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;
    private final static int FILE_CHOOSER_REQUEST_CODE = 1;

    /**
     * Reads the launch parameters, configures the web view and cookies, then loads the signed
     * start url. It uses itemUrlView, webView and the ButterKnife-bound views, so those must
     * already be assigned by init and by ButterKnife.bind before the body reaches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Robust hot-patch gate. If a patch claims this method, isSupported is true and the body
        // is skipped. The same pattern starts most methods below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6317, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; setupBottomBar, which may run a few lines later, needs
        // llTui, showList and applyAgent to be non-null.
        ButterKnife.bind(this);
        LogUtils.logDebug("activity", "TopicWebActivity");
        // Loaded before any url handling, because isHostInList is called from resolveUrl and
        // iterates this list.
        hostList = Arrays.asList(getResources().getStringArray(R.array.host_array));
        // If mUriParams is null, currentUrl stays null. resolveUrl then returns it unchanged and
        // the page load is attempted with a null url inside the try block.
        if (mUriParams != null) {
            currentUrl = mUriParams.get("url");
            originalUrl = currentUrl;
            LogUtils.logVerbose("startUrl", currentUrl);
            itemId = mUriParams.get("itemId");
            activityId = mUriParams.get("activityId");
            initialUrl = currentUrl;
            if (!TextUtils.isEmpty(currentUrl)) {
                //商品链接
                if (getIntent() != null) {
                    itemUrl = getIntent().getStringExtra("itemUrl");
                    LogUtils.logNotice("itemUrl",currentUrl+"--"+itemUrl);
                    // The item link button shows only when the intent carries a non-empty itemUrl
                    // extra; a click passes that value to openItemUrl.
                    if (!TextUtils.isEmpty(itemUrl)) {
                        itemUrlView.setVisibility(View.VISIBLE);
                        itemUrlView.setOnClickListener(this::onItemUrlClick);
                    } else {
                        itemUrlView.setVisibility(View.GONE);
                    }
                }

                urlParams=new HashMap<>();
                // The map built on the previous line is replaced by whatever UrlUtils.getUrlParams
                // returns. Each flag below is copied only when its value is non-empty, so an empty
                // value such as "isBanner=" keeps the default.
                urlParams = UrlUtils.getUrlParams(currentUrl);
                if (!TextUtils.isEmpty(urlParams.get("isShareHidden"))) {
                    shareHidden = urlParams.get("isShareHidden");
                }
                if (!TextUtils.isEmpty(urlParams.get("isBanner"))) {
                    bannerFlag = urlParams.get("isBanner");
                }
                if (!TextUtils.isEmpty(urlParams.get("isShare"))) {
                    shareFlag = urlParams.get("isShare");
                }

                // The bottom bar is configured only when isTui is present. setupBottomBar then
                // shows it only for the exact value "1".
                if (!TextUtils.isEmpty(urlParams.get("isTui"))) {
                    tuiFlag = urlParams.get("isTui");

                    //显示 收益 和 申请代理 按钮
                    setupBottomBar();

                }
            }

            LogUtils.logNotice("outUrl", currentUrl);
            // Marks urls whose path contains "/api/1/"; the test is a plain substring match on the
            // whole url.
            if(!TextUtils.isEmpty(currentUrl) && currentUrl.contains("/api/1/")) {
                isApiUrl=true;
            }
        }

        // Listeners are attached before loadUrl below, so the first page already goes through the
        // custom client and chrome client.
        setupWebView();
        try {
            LogUtils.logDebug(getTag(), "init web view");
            // Cookie state mirrors login state. A logged-in user with stored LoginInfo gets the
            // session cookie. A logged-in user without LoginInfo, or a logged-out user, has all
            // cookies removed, and sync() flushes the change.
            if(XsjApp.getInstance().isLoggedIn()) {
                LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                if(loginInfo == null) {
                    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    LogUtils.logDebug(getTag(), "is_login_remove");
                    cookieSyncManager.sync();
                } else {
                    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Builds a cookie string of the form key=value;domain=...;path=/ with the
                    // value URL-encoded. For example, key "sid" and value "a b" become
                    // "sid=a+b;…", since URLEncoder turns a space into "+".
                    String cookieString = loginInfo.getCookieKey() + "=" + URLEncoder.encode(loginInfo.getCookieValue()) + ";domain=.webshop.example;path=/";
                    cookieManager.setAcceptCookie(true);
                    // The cookie is set against currentUrl before resolveUrl replaces it. The
                    // signed url keeps the same host, so the cookie still applies to the page that
                    // is loaded.
                    cookieManager.setCookie(currentUrl, cookieString);
                    cookieSyncManager.sync();
                }
            } else {
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                LogUtils.logDebug(getTag(), "remove");
                cookieSyncManager.sync();
            }

            // Signing happens after the cookie step. Any exception in this block is only printed,
            // so a failure here leaves the web view blank and the activity still opens.
            currentUrl = resolveUrl(currentUrl);
            webView.loadUrl(currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.default_webview;
    }

    /**
     * Method reference target for the item link button; it forwards the intent's itemUrl extra
     * unchanged.
     */
    final void onItemUrlClick(View v) {
        openItemUrl(itemUrl);
    }

    @Override
    public void initReqAction() {

    }


    /**
     * 显示 收益 和申请代理
     */
    private void setupBottomBar(){
        // Shows or hides the income and apply-agent bar from tuiFlag. Both click listeners are set
        // even when the bar is hidden.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tuiFlag.equals("1")) {
            llTui.setVisibility(View.VISIBLE);
        } else {
            llTui.setVisibility(View.GONE);
        }
        showList.setOnClickListener(this::onIncomeListClick);
        applyAgent.setOnClickListener(this::onApplyAgentClick);
    }


    final void onIncomeListClick(View v) {
        UiHelper.openUrlFromContext(this.getBaseContext(), "xsj://income_list");
    }

    final void onApplyAgentClick(View v) {
        UiHelper.openUrlFromContext(this.getBaseContext(), "xsj://apply_agent");
    }

    /**
     * Single entry for opening product or store links. It is used both by the item link button and
     * by shouldOverrideUrlLoading for coupon and store urls.
     */
    private void openItemUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6319, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.openUrl(this, url);
    }

    /**
     * Installs three listeners on the X5 web view: a download listener, a WebViewClient that
     * decides how each navigation is handled, and a WebChromeClient that drives progress and
     * title.
     */
    private void setupWebView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, changeQuickRedirect, false, 6341, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A download is handed to whichever app handles ACTION_VIEW for that url, and this
                // activity then finishes. If no app accepts it, startActivity throws, finish is
                // skipped, and the exception is only printed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    DefaultWebViewActivity.this.startActivity(intent);
                    DefaultWebViewActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            // No custom interception: unless patched, every resource request falls through to the
            // default behaviour.
            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, webResourceRequest}, this, changeQuickRedirect, false, 6342, new Class[]{com.tencent.smtt.sdk.WebView.class, WebResourceRequest.class}, WebResourceResponse.class);
                return proxyResult.isSupported ? (WebResourceResponse) proxyResult.result : super.shouldInterceptRequest(webView, webResourceRequest);
            }

            // Every path returns true, other than a patched result, so the web view never
            // navigates on its own. Each url is either loaded explicitly here or sent elsewhere.
            // The checks run in order, and the first matching rule wins.
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6343, new Class[]{com.tencent.smtt.sdk.WebView.class, String.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Recorded before any routing, so currentUrl follows the latest http(s) link even
                // when that link is then opened outside this view.
                if (url.startsWith("http")) {
                    currentUrl = url;
                }
                // Banner links open through UiHelper with from_type=banner, for example a url
                // containing "banner_item?id=3".
                if (url.contains("banner_item")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_type", "banner");
                    UiHelper.openUrlWithBundle(getApplicationContext(), url, bundle);
                    return true;
                }
                // For a coupon wrapper link the real target is its "url" query parameter. A direct
                // store link is passed on as it is. Both cases go to openItemUrl and never load
                // here.
                if (url.contains("bc_coupon") || UrlUtils.isTaobaoUrl(url)) {
                    String taobaoUrl = url;
                    if (url.contains("bc_coupon")) {
                        taobaoUrl = UrlUtils.parseUrlQuery(url).get("url");
                    }

                    LogUtils.logVerbose("taobao", taobaoUrl);
                    openItemUrl(taobaoUrl);
                    return true;
                }
                LogUtils.logVerbose(getTag(), "shouldOverrideUrlLoading:" + url);
                // Store-domain links whose url also mentions download or apk are dropped: true is
                // returned and nothing is loaded or opened. For example, a store host with
                // "/download/app.apk" matches both keyword groups.
                if (url.startsWith("http") || url.startsWith("https")) {
                    if ((url.contains("taobao") || url.contains("alibaba") || url.contains("tmail") || url.contains("tmall"))
                            && (url.contains("download") || url.contains("apk") || url.contains("downLoadAnroidSimple"))) {
                        return true;
                    }
                    // Only listed hosts are re-signed, so every request to those hosts carries a
                    // fresh signature and other sites get the url unchanged.
                    if (isHostInList(url)) {
                        url = resolveUrl(url);
                    }

                    try {
                        LogUtils.logVerbose("reqUrl", url);
                        // currentUrl is updated again here because the signed url may differ from
                        // the one stored at the top of the method.
                        currentUrl = url;
                        webView.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-http schemes, such as app deep links, go to an ACTION_VIEW intent. If no
                    // app handles the scheme, the exception is logged and the page stays where it
                    // was.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                }

                return true;
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (PatchProxy.proxy(new Object[]{webView, sslErrorHandler, sslError}, this, changeQuickRedirect, false, 6344, new Class[]{com.tencent.smtt.sdk.WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cancelling the handler aborts any load whose certificate fails validation; no
                // error page or prompt is shown by this code.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{webView, url, bitmap}, this, changeQuickRedirect, false, 6345, new Class[]{com.tencent.smtt.sdk.WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageStarted(webView, url, bitmap);
                // The share button is rebuilt at each page start, so its visibility and click
                // action always reflect the flags parsed from the start url.
                updateShareButton();
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6346, new Class[]{com.tencent.smtt.sdk.WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    super.onPageFinished(webView, url);
                    // Cookies are cleared again after each page when logged out, which drops any
                    // cookie the page itself set during the load.
                    if (!XsjApp.getInstance().isLoggedIn()) {
                        CookieSyncManager.createInstance(getBaseContext());
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.removeAllCookie();
                    }
                    // A title is shown only if it is non-empty, does not start with "http" and
                    // contains no ".com", which filters out titles that are just urls. When
                    // filtered, the toolbar is blanked while pageTitle falls back to the app name.
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        pageTitle = webView.getTitle();
                        titleView.setText(webView.getTitle());
                    } else {
                        pageTitle = getString(R.string.app_name);
                        titleView.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                if (PatchProxy.proxy(new Object[]{webView, new Integer(newProgress)}, this, changeQuickRedirect, false, 6347, new Class[]{com.tencent.smtt.sdk.WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(webView, newProgress);
                try {
                    // Progress below 50 keeps the spinner on; at 50 and above it hides. For
                    // example, 30 shows the spinner and 60 hides it, so the spinner disappears
                    // before the page is complete.
                    if (newProgress < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    // Uses the same title filter as onPageFinished, but here a rejected title sets
                    // pageTitle to an empty string. onPageFinished later replaces it with the app
                    // name.
                    if(!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        pageTitle = webView.getTitle();
                    } else {
                        pageTitle = "";
                    }
                    titleView.setText(pageTitle);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(isHostInList(currentUrl)) {
                }
            }

        });
    }

    /**
     * Builds the banner share payload from the start url's shareImage and share_banner_link
     * parameters, with an empty title, and opens it without any network call.
     */
    private void shareBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BannerShare bannerShare = new BannerShare();
        bannerShare.setImg(urlParams.get("shareImage"));
        bannerShare.setTitle("");
        bannerShare.setUrl(urlParams.get("share_banner_link"));
        openBannerShare(bannerShare);
    }

    /**
     * 根据链接参数显示分享按钮并设置点击事件
     */
    private void updateShareButton() {
        // Runs on every page start. If either shareHidden or shareFlag carries a value that asks
        // for sharing, the button shows. Only one click action is then installed, in priority
        // order: shareFlag "1", then bannerFlag "1", then a non-empty itemId with activityId.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // The button is hidden when shareHidden is empty or "1" and shareFlag is empty or "0".
            // For example, shareHidden null with shareFlag "1" shows it, while shareHidden "1"
            // with shareFlag "0" hides it.
            if ((TextUtils.isEmpty(shareHidden) || "1".equals(shareHidden)) && (TextUtils.isEmpty(shareFlag) || shareFlag.equals("0"))) {
                shareView.setVisibility(View.GONE);
                return;
            }
        } catch (Exception e) {
            shareView.setVisibility(View.GONE);
            return;
        }
        shareView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(shareFlag) && shareFlag.equals("1")) {
            shareView.setOnClickListener(this::onShareBannerClick);
        } else if (!TextUtils.isEmpty(bannerFlag) && "1".equals(bannerFlag)) {
            shareView.setOnClickListener(this::onFetchBannerShareClick);
        } else if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(activityId)) {
            shareView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6348, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    fetchCouponShare();
                }
            });
        }
    }

    final void onShareBannerClick(View view) {
        shareBanner();
    }

    final void onFetchBannerShareClick(View view){
        fetchBannerShare();
    }

    /**
     * Requests banner share data using the url's id and channel parameters. The progress spinner
     * is shown first and is hidden on every outcome while the activity is alive.
     */
    private void fetchBannerShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        String topicId = urlParams.get("id");
        String channel = urlParams.get("channel");
        // Both id and channel must be non-empty. Otherwise the request is skipped, a toast reports
        // that share info could not be fetched, and the spinner is hidden.
        if(!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(channel)) {
            NameValue[] bannerShareNameValues = {new NameValue("topicId", topicId), new NameValue("channel", channel)};
            NetworkClient networkClient = NetworkClient.getInstance();
            // Request id 546 asks for a BannerShare result. The callback casts the response on
            // success and shows its text as a toast on failure.
            networkClient.get(546, BannerShare.class, new NetworkCallback() {

                @Override
                public void onResponse(boolean isSuccess, Object response) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : 0), response}, this, changeQuickRedirect, false, 6349, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Skipped once the activity is destroyed, so no share screen, toast or
                    // progress change touches a finished activity.
                    if (!mIsDestroy) {
                        if (isSuccess) {
                            openBannerShare((BannerShare) response);
                        } else {
                            showToast(response.toString());
                        }
                        hideProgress();
                    }
                }
            }, bannerShareNameValues);
        } else {
            showToast("获取分享信息失败");
            hideProgress();
        }
    }

    private void openBannerShare(BannerShare bannerShare) {
        if (PatchProxy.proxy(new Object[]{bannerShare}, this, changeQuickRedirect, false, 6324, new Class[]{BannerShare.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("img",bannerShare.getImg());
        bundle.putString("title",bannerShare.getTitle());
        bundle.putString("url",bannerShare.getUrl());
        UiHelper.openUrlWithBundle(this.getBaseContext(), "xsj://banner_share", bundle);
    }

    /**
     * The coupon share data is fetched once and cached in shareInfo, so later clicks open the
     * dialog straight away with no request.
     */
    private void fetchCouponShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (shareInfo != null) {
            openShareDialog(shareInfo);
        } else {
            showProgress();
            // Clicks are disabled while the request is in flight, so repeated taps cannot start
            // duplicate requests. openShareDialog or the failure branch below turns them back on.
            shareView.setClickable(false);
            NameValue[] nameValues = {
                    new NameValue("itemId", itemId),
                    new NameValue("activityId", activityId),
                    new NameValue("url", originalUrl)
            };
            NetworkClient networkClient = NetworkClient.getInstance();
            // Request id 533 sends itemId, activityId and the unsigned originalUrl, and expects a
            // CouponDetailInfo.
            networkClient.get(533, CouponDetailInfo.class, new NetworkCallback() {

                @Override
                public void onResponse(boolean isSuccess, Object response) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : 0), response}, this, changeQuickRedirect, false, 6350, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On success with a non-null share info, the dialog opens and the method
                    // returns early, because openShareDialog already hides progress and re-enables
                    // the button. A failed request, or a null share info, falls through to the
                    // reset below.
                    if (!mIsDestroy && isSuccess) {
                        CouponDetailInfo couponDetailInfo = (CouponDetailInfo) response;
                        shareInfo = couponDetailInfo.getShareInfo();
                        if (shareInfo != null) {
                            openShareDialog(shareInfo);
                            return;
                        }
                    }
                    if (!mIsDestroy) {
                        hideProgress();
                        shareView.setClickable(true);
                    }
                }
            }, nameValues);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6326, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
    }

    private void openShareDialog(ShareInfo shareInfo) {
        if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 6327, new Class[]{ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        hideProgress();
        // The button is re-enabled here because fetchCouponShare disables it before its request;
        // on the cached path it is simply set clickable again.
        if (shareView != null) {
            shareView.setClickable(true);
        }
        Bundle bundle = new Bundle();

        ArrayList<String> shareImages = new ArrayList<>();
        List<String> imgs = shareInfo.getShareImage();
        for (int i = 0; i < imgs.size(); i++) {
            shareImages.add(imgs.get(i));
        }

        bundle.putStringArrayList("imgUrl", shareImages);
        bundle.putString("link", shareInfo.getShareLink());
        bundle.putString("title", shareInfo.getShareTitle());
        bundle.putString("desc", shareInfo.getShareDesc());
        bundle.putString("tkl", shareInfo.getTkl());
        bundle.putString("content", shareInfo.getShareContent());
        bundle.putString("shareImgUrl", shareInfo.getNewShareImage());
        UiHelper.openUrlWithBundle(this, "xsj://sqb_share", bundle);
    }

    /**
     * Finds the views used throughout the activity and wires the title and back icons. The fields
     * assigned here are read later by onCreate and by the web view callbacks.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6328, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.init(savedInstanceState);
        webView = (X5WebView) findViewById(R.id.web_view);
        clientWebView = (WebView) findViewById(R.id.client_web_view);
        itemUrlView = (TextView) findViewById(R.id.tv_bc);
        // configureSettings reads clientWebView, so it must run after that view is found on the
        // line above.
        configureSettings();
        closeView = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6351, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tapping the title clears the cache, including disk files, and reloads, giving a
                // manual hard refresh.
                webView.clearCache(true);
                webView.reload();
            }
        });
        shareView = (ImageView) findViewById(R.id.iv_share);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6352, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The back icon goes through onBackPressed, so it shares the same history handling
                // and press counter as the system back key.
                onBackPressed();
            }
        });
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
    }

    /**
     * These settings are applied to clientWebView, the plain Android WebView, and not to the X5
     * webView that loads the page. JavaScript, DOM storage and geolocation are enabled there, and
     * caching is turned off.
     */
    private void configureSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebSettings settings = clientWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * The layout supplies its own back icon and title, so no base-class back button or toolbar is
     * requested.
     */
    @Override public BackButtonStyle getBackButton() {
        return null;
    }

    @Override public boolean hasToolbar() {
        return false;
    }

    @Override public String getTag() {
        return "WebViewActivity";
    }

    /**
     * Returns true if the url's host matches any entry in hostList. A url that cannot be parsed,
     * or that has an empty host, gives false, and only the parse failure is printed.
     */
    private boolean isHostInList(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6330, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = false;
        try {
            URL currentUrl = new URL(url);
            LogUtils.logWarning("host:" + currentUrl.getHost());
            if (!TextUtils.isEmpty(currentUrl.getHost())) {
                Iterator iterator = this.hostList.iterator();

                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    // Stops at the first matching entry; the order of the list does not change the
                    // result.
                    if (matchesHost(currentUrl.getHost(), item)) {
                        return true;
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Case-insensitive suffix match on domain boundaries. With host "A.B.C" and entry ".b.c", the
     * leading dot is stripped to "b.c", and "a.b.c" ends with ".b.c", so the result is true. Host
     * "xb.c" does not match entry "b.c", because a dot must come before the suffix.
     */
    private static boolean matchesHost(String host, String item) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(item)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String entry = item.toLowerCase(Locale.ROOT);
        if (entry.startsWith(".")) {
            entry = entry.substring(1);
        }
        // An entry that is only "." becomes empty after the strip, and it is rejected so that it
        // cannot match every host.
        if (entry.isEmpty()) {
            return false;
        }
        return h.equals(entry) || h.endsWith("." + entry);
    }

    /**
     * Signs urls whose host is listed by calling NetworkClient.buildSignedUrl with no extra
     * parameters and the last flag set to true. Empty or unlisted urls are returned unchanged.
     */
    private String resolveUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6331, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(url) && isHostInList(url)) {
            return NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        }
        return url;
    }

    /**
     * Forwards the pause to the web view after the base class. Any exception is logged and not
     * rethrown.
     */
    @Override public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (this.webView != null) {
            try {
                webView.onPause();
            } catch (Exception e) {
            	LogUtils.logThrowable(e);
            }
        }
    }

    /**
     * Forwards the resume to the web view after the base class; failures are logged the same way
     * as in onPause.
     */
    @Override public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (this.webView != null) {
            try {
                webView.onResume();
            } catch (Exception e) {
            	LogUtils.logThrowable(e);
            }
        }
    }

    /**
     * Goes back through web history while there is any, and otherwise lets the base class close
     * the activity. From the third press onward the close button is shown and finishes the
     * activity when tapped.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The count is checked before it is incremented. Presses one and two see 0 and 1 and keep
        // the close button hidden, and press three sees 2 and shows it.
        if(backPressCount>=2) {
            closeView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6353, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    finish();
                }
            });
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        // The count grows on every press, including presses that only step back in history, and it
        // is never reset.
        backPressCount++;

    }

    @Override public void onJsClick(String action) {

    }

    /**
     * After the base class, navigates the web view away from the current page and then destroys
     * it. Any exception is only printed.
     */
    @Override public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if(this.webView != null) {
            try {
                this.webView.loadUrl("file:///android_asset/nonexistent.html");
                this.webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
