/*
 * Hosts a JavaScript-bridge WebView page that opens a URL from the launch parameters, first
 * setting or clearing the login cookie to match the app's login state. URLs on whitelisted hosts
 * are signed through NetworkClient before loading and again on each page start, and currentUrl
 * tracks the last such http page. While the current page is on a whitelisted host, the WebView
 * client blocks plain-http subresources, hands payment and app-launch URLs to other apps, and
 * refreshes the title and share button after each load. A login broadcast rewrites the cookie and
 * reloads the page. Activity results feed file-chooser callbacks or a JS callback with user
 * details.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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
import com.lorridor.utils.UiHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Every method below first asks PatchProxy whether a hot patch handles the call; when the result
 * is supported, the patched code has run and the original body is skipped, returning the patch's
 * result where the method returns a value.
 */
public class PddWebViewActivity extends BaseActivity implements OnWebViewJsClickListener {
    /**
     * Hot-patch hook that the PatchProxy.proxy calls consult; the same pattern repeats in each
     * anonymous class below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final static int FILE_CHOOSER_REQUEST_CODE = 1;
    private TextView titleView;
    private ShareInfo shareInfo;
    private ImageView shareView;
    /**
     * Launch URL kept as passed in, before signing; it is sent as the "url" parameter of the
     * share-info request.
     */
    private String url;
    private BridgeWebView webView;
    private String itemId;
    private String activityId;
    private TextView closeView;
    /**
     * Address of the page being shown. It starts as the launch URL and is replaced on each page
     * start by the converted URL, but only when that starts with "http"; the whitelist filter, the
     * cookie writes and the back-navigation check all read it.
     */
    private String currentUrl;
    /**
     * Counts back presses in this activity and is read before it is incremented, so the close
     * button appears from the third press on.
     */
    private int backPressCount = 0;
    /**
     * Host suffixes from R.array.host_array, filled in onCreate; isWhiteHost treats null as an
     * empty whitelist.
     */
    private List<String> hostWhiteList;
    private TopicH5Receiver loginReceiver;
    private String initialUrl;
    /**
     * File-chooser callbacks, one for a single Uri and one for the FileChooserParams array form;
     * each is invoked once in onActivityResult and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String pageTitle;
    /**
     * Launch flag; empty or "1" hides the share button, although updateShareButton shows it again
     * when both item and activity ids are present.
     */
    private String shareHidden;

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On every path below the receiver is registered before any other work, and onDestroy
        // unregisters it, so the two calls stay paired.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6708, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }


        super.onCreate(savedInstanceState);
        loginReceiver = new TopicH5Receiver();
        IntentFilter intentFilter = new IntentFilter("user_login_action");
        // From Android 13 on, the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, intentFilter);
        }

        String[] item = getResources().getStringArray(R.array.host_array);
        hostWhiteList = Arrays.asList(item);

        // When mUriParams is null, the URL fields stay null and loadUrl is later called with null
        // inside the try.
        if (null != mUriParams) {
            currentUrl = mUriParams.get("url");
            initialUrl = currentUrl;
            url = currentUrl;
            itemId = mUriParams.get("itemId");
            activityId = mUriParams.get("activityId");
            if(!TextUtils.isEmpty(mUriParams.get("isShareHidden"))){
                shareHidden =mUriParams.get("isShareHidden");
            }
        }

        // initWebView dereferences webView, which init assigns, so init must already have run by
        // this point.
        initWebView();

        try {

            LogUtils.logDebug(getTag(),"init web view");
            // Three cookie cases: logged in with stored login info sets the session cookie; logged
            // in without it, or logged out, removes every cookie.
            if (XsjApp.getInstance().isLoggedIn()){
                LoginInfo loginInfo= UserDao.getInstance().getLoginInfo();
                if (loginInfo==null){
                    CookieSyncManager cookieSyncManager =CookieSyncManager.createInstance(this);
                    CookieManager cookieManager_ = CookieManager.getInstance();
                    cookieManager_.removeAllCookie();

                    LogUtils.logDebug(getTag(),"is_login_remove");

                    cookieSyncManager.sync();
                }else {

                    CookieSyncManager cookieSyncManager =CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Builds "key=value;domain=...;path=/" with the value URL-encoded, so a value
                    // containing ';' or '=' cannot split the cookie.
                    String cookieValueO = loginInfo.getCookieKey()+ "=" + URLEncoder.encode(loginInfo.getCookieValue())+";domain=.shopapp.example;path=/";
                    cookieManager.setAcceptCookie(true);
                    // The cookie is set against the raw launch URL, before convertUrl signs it
                    // below.
                    cookieManager.setCookie(currentUrl, cookieValueO);
                    LogUtils.logDebug(getTag(),"set cookie " + loginInfo.getCookieKey());
                    cookieSyncManager.sync();
                    LogUtils.logMessage("cookie set for " + currentUrl);

                }
            }else {
                CookieSyncManager cookieSyncManager =CookieSyncManager.createInstance(this);
                CookieManager.getInstance().removeAllCookie();
                LogUtils.logDebug(getTag(),"remove");
                cookieSyncManager.sync();

            }
            // Signing happens after the cookie is written and before the first load; any exception
            // in cookie setup or loading is printed and the activity stays open with nothing
            // loaded.
            currentUrl = convertUrl(currentUrl);
            webView.loadUrl(currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Runs after every page finish. Example: shareHidden null, itemId "5", activityId "7" first
     * hides the button, then attaches the click handler and shows it; with an empty itemId it
     * stays hidden.
     */
    private void updateShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        if (TextUtils.isEmpty(shareHidden) || "1".equals(shareHidden)) {
            shareView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(activityId)) {
            shareView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6722, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }


                    requestShareInfo();
                }
            });
            shareView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Share info is fetched at most once per activity; later taps reuse the cached shareInfo and
     * open the share screen right away.
     */
    private void requestShareInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        if (shareInfo != null) {
            openShare(shareInfo);
        } else {
            showProgress();
            // Disabling the button blocks duplicate requests while the first is in flight; every
            // exit path below (failure, empty share info, or openShare) turns it back on.
            shareView.setClickable(false);
            NameValue[] params = new NameValue[]{
                    new NameValue("itemId", itemId), new NameValue("activityId", activityId), new NameValue("url", url)
            };
            // Sends request 533 with itemId, activityId and the unsigned launch URL, and expects
            // the response to be a CouponDetailInfo.
            NetworkClient.getInstance().get(533, CouponDetailInfo.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean result, Object response) {
                    if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6723, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    if(!result){
                        hideProgress();
                        shareView.setClickable(true);
                        return;
                    }
                    // A successful result whose share info is null is left uncached, so the next
                    // tap sends the request again.
                    CouponDetailInfo info = (CouponDetailInfo) response;
                    shareInfo = info.getShareInfo();
                    if (shareInfo != null) {
                        openShare(shareInfo);
                    } else {
                        hideProgress();
                        shareView.setClickable(true);
                    }
                }
            }, params);
        }
    }

    /**
     * 打开分享界面
     *
     * @param info 分享信息
     */
    private void openShare(ShareInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 6711, new Class[]{ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }


        hideProgress();
        if (shareView != null) {
            shareView.setClickable(true);
        }
        Bundle bundle = new Bundle();
        ArrayList<String> imgUrls = new ArrayList<>();
        List<String> image = info.getShareImage();
        for (int i = 0; i < image.size(); i++) {
            imgUrls.add(image.get(i));
        }
        bundle.putStringArrayList("imgUrl", imgUrls);
        bundle.putString("link", info.getShareLink());
        bundle.putString("title", info.getShareTitle());
        bundle.putString("desc", info.getShareDesc());
        bundle.putString("tkl", info.getTkl());
        bundle.putString("content", info.getShareContent());
        bundle.putString("shareImgUrl", info.getNewShareImage());
        UiHelper.openUrlWithBundle(this, "xsj://sqb_share", bundle);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6712, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }


        super.init(savedInstanceState);
        closeView = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // Tapping the title clears the WebView cache, memory and disk, then reloads; this matters
        // because the cache mode below serves cached copies first.
        titleView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6724, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                webView.clearCache(true);
                webView.reload();
            }
        });
        shareView = (ImageView) findViewById(R.id.iv_share);
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        // The toolbar back arrow goes through the same logic as the hardware back key, including
        // the back-press counter.
        backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6725, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                onBackPressed();
            }
        });

        webView = (BridgeWebView) findViewById(R.id.web_view);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
    }


    public boolean isAppSchemeUrl(String url){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6713, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        if (url.contains("platformapi/startapp")) {
            return true;
        }

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            if (url.contains("platformapi") && url.contains("startapp")) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    private void initWebView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6714, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        final WebSettings settings = webView.getSettings();
        // Appends " shopapp" to the default user agent so pages can tell they run inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + " shopapp");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy even if it has expired, so pages may look
        // stale until the title-tap reload clears the cache.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // Removes three JavaScript interface names so pages cannot reach objects under those
        // names; the bridge's own messaging goes through BridgeWebViewClient.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL and this activity
        // then finishes; if no app can handle it, the exception is printed and the page stays
        // open.
        webView.setDownloadListener(new DownloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, contentLength}, this, changeQuickRedirect, false, 6726, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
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
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 6727, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
                if (proxyResult.isSupported) {
                    return (WebResourceResponse) proxyResult.result;
                } else {
                    LogUtils.logInfo(getTag(), "shouldInterceptRequest:" + url);
                    if (!UrlUtils.isExemptUrl(url) && isInWhiteDomain(currentUrl) && url.startsWith("http") && !url.startsWith("https") && !url.contains("mp4")) {
                        LogUtils.logVerbose(getTag(), url + " not in white domains");
                        return new WebResourceResponse("", "", null);
                    } else {
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 6728, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }

                LogUtils.logNotice("aliUrl", url);
                // Payment URLs go to an external app through ACTION_VIEW, and true is returned
                // even if no app is installed, so the WebView never tries to load them itself.
                if (url.startsWith("weixin://wap/pay?") || url.contains("alipay")) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));//url为支付宝或微信支付的支付请求网址
                    try {
                        PddWebViewActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {


                    // App-launch URLs are parsed as intent URIs, limited to BROWSABLE targets with
                    // no explicit component, and started; if parsing or starting fails, the URL
                    // falls through to the bridge client's default handling.
                    if (isAppSchemeUrl(url)){
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            PddWebViewActivity.this.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return super.shouldOverrideUrlLoading(webView, url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                if (PatchProxy.proxy(new Object[]{view, outUrl, favicon}, this, changeQuickRedirect, false, 6729, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }


                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                // An empty URL skips both the currentUrl update and the superclass call.
                if (!TextUtils.isEmpty(outUrl)) {
                    // The signed form of a whitelisted URL is what currentUrl records and what the
                    // superclass receives.
                    outUrl = convertUrl(outUrl);
                    if (outUrl.startsWith("http"))
                        currentUrl = outUrl;
                    super.onPageStarted(view, outUrl, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 6730, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }


                try {
                    super.onPageFinished(view, url);
                    updateShareButton();

                    // Titles that are empty, start with "http" or contain ".com" are treated as
                    // addresses rather than real titles, so the toolbar stays blank and pageTitle
                    // falls back to the app name.
                    if (TextUtils.isEmpty(view.getTitle()) || view.getTitle().startsWith("http") || view.getTitle().contains(".com")) {
                        pageTitle = getString(R.string.app_name);
                        titleView.setText("");
                    } else {
                        pageTitle = view.getTitle();
                        titleView.setText(view.getTitle());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns false for a null, malformed or host-less URL, because the MalformedURLException is
     * caught and the flag keeps its default.
     */
    private boolean isInWhiteDomain(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6715, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }


        boolean isInWhiteDomain = false;
        try {
            URL parsedUrl = new URL(url);
            LogUtils.logWarning("host:" + parsedUrl.getHost());
            if (!TextUtils.isEmpty(parsedUrl.getHost())) {
                isInWhiteDomain = isWhiteHost(parsedUrl.getHost());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isInWhiteDomain;
    }

    private String convertUrl(String outUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outUrl}, this, changeQuickRedirect, false, 6716, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }


        // Only URLs whose host is on the whitelist are signed with buildSignedUrl; other URLs, and
        // null or empty input, come back unchanged.
        if (TextUtils.isEmpty(outUrl))
            return outUrl;
        else {
            if (isWhiteHost(Uri.parse(outUrl).getHost())) {
                outUrl = NetworkClient.getInstance().buildSignedUrl(outUrl, null, null, true);
            }
            return outUrl;
        }
    }

    /**
     * Matching ignores case and a leading dot on the entry. Example: entry ".Foo.test" becomes
     * "foo.test", which matches "foo.test" and "m.foo.test" but not "xfoo.test", because a
     * subdomain must end with "." plus the entry. Empty entries are skipped.
     */
    private boolean isWhiteHost(String host) {
        if (TextUtils.isEmpty(host) || hostWhiteList == null) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        for (String white : hostWhiteList) {
            if (TextUtils.isEmpty(white)) {
                continue;
            }
            String domain = white.toLowerCase(Locale.ROOT);
            if (domain.startsWith(".")) {
                domain = domain.substring(1);
            }
            if (lowerHost.equals(domain) || lowerHost.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false, 6717, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }


        super.onActivityResult(requestCode, resultCode, intent);

        // Both callback forms are answered and then set to null, so a later file chooser starts
        // clean; the single-Uri form gets the data only when the result is RESULT_OK and the
        // intent is not null, and null otherwise.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            LogUtils.logDebug("openFileChooser", "onActivityResult");
            if (null != uploadMessageAboveL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.logDebug("openFileChooser", "onReceiveValue FileChooserParams");
                uploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                try {
                    Uri result = null;
                    if (intent != null && resultCode == RESULT_OK) {
                        result = intent.getData();
                    }
                    LogUtils.logDebug("openFileChooser", "" + result);
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 8213 && getJsCallBack() != null) {
            if (resultCode == 8193 && XsjApp.getInstance().getUserInfo() != null) {
                String js = "{\"result\":true,\"info\":{\"name\":\"" + XsjApp.getInstance().getUserInfo().getName()
                        + "\",\"userId\":\"" + XsjApp.getInstance().getUserInfo().getUserId() + "\",\"phone\":\"" + XsjApp.getInstance().getUserInfo().getMobile()
                        + "\",\"avatar\":\"" + XsjApp.getInstance().getUserInfo().getAvatar() + "\"}}";
                getJsCallBack().onCallBack(js);
            } else {
                getJsCallBack().onCallBack("{\"result\":false}");
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6718, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        super.onPause();
        // Pausing and resuming the WebView follows the activity lifecycle; any error is logged and
        // ignored.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        super.onResume();
        if (webView != null) {
            try {
                webView.onResume();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.topic_webview;
    }

    @Override
    public String getTag() {
        return "WebViewActivity";
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onJsClick(String param) {

    }

    /**
     * Example: the first and second presses see a count of 0 and 1 and keep the close button
     * hidden; from the third press on it shows and finishes the activity when tapped. WebView
     * history is used unless there is none or the current URL is exempt, in which case the default
     * back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6720, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        if (backPressCount >= 2) {
            closeView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6731, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    finish();
                }
            });
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        if (webView.canGoBack()&&!UrlUtils.isExemptUrl(currentUrl)) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        backPressCount++;
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6721, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        // After the activity is destroyed, the WebView is pointed at a local asset address in
        // place of the current page, and the login receiver registered in onCreate is
        // unregistered.
        super.onDestroy();
        if (webView != null) {
            try {
                webView.loadUrl("file:///android_asset/nonexistent.html");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        unregisterReceiver(loginReceiver);
    }

    /**
     * Applies a login that happens while this page is open: when the activity is logged in and not
     * finishing, it writes the session cookie for currentUrl, syncs it, flushes it on API 21 and
     * above, and reloads the page so it sees the new session.
     */
    class TopicH5Receiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 6732, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }


            if (intent != null) {
                switch (intent.getAction()) {
                    case "user_login_action":
                        if (XsjApp.getInstance().isLoggedIn()&& !isFinishing()) {
                            LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                            if (loginInfo != null) {
                                CookieSyncManager cookieSyncManager =CookieSyncManager.createInstance(PddWebViewActivity.this);
                                CookieManager cookieManager = CookieManager.getInstance();
                                // The cookie value here is written as stored, without the
                                // URL-encoding used in onCreate.
                                String cookieValueO =loginInfo.getCookieKey() + "=" + loginInfo.getCookieValue()+";domain=.shopapp.example;path=/";
                                cookieManager.setAcceptCookie(true);
                                cookieManager.setCookie(currentUrl, cookieValueO);
                                cookieSyncManager.sync();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    cookieManager.flush();
                                }

                                LogUtils.logMessage("outUrl:" + currentUrl);
                                if (webView != null) {
                                    webView.reload();
                                }
                            }
                        }
                        break;
                }
            }
        }
    }
}
