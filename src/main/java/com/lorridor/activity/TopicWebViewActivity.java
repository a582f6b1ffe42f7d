/*
 * Shows a web page taken from the "url" URI parameter inside a JS-bridge WebView, and first sets
 * or clears the session cookie to match the login state. Pages on hosts in the resource whitelist
 * are rewritten through the network client's buildSignedUrl, get the bridge handlers registered,
 * and have their plain-http subresources blanked. Link clicks pass through
 * shouldOverrideUrlLoading, which keeps currentUrl up to date, hands non-http schemes to other
 * apps and loads everything else itself. A share button fetches share data once and caches it.
 * File-chooser results come back through onActivityResult, and a login broadcast re-sets the
 * cookie and reloads. setupWebView dereferences webView, so init must already have assigned it by
 * the time super.onCreate returns.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.auth.third.ui.webview.BridgeWebChromeClient;
import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.github.lzyzsds.jsbridge.DefaultHandler;
import com.belrilin.utils.AppHelper;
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
import com.lorridor.ui.JsBridgeRegistrar;
import com.lorridor.utils.UiHelper;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TopicWebViewActivity extends BaseActivity implements OnWebViewJsClickListener {

    private TextView titleView;
    private TextView closeView;
    private ImageView shareView;
    private BridgeWebView webView;

    private String title;
    private String startUrl;
    /**
     * URL most recently seen by the page callbacks. The whitelist checks and the cookie writes in
     * the receiver key on it, so it changes as the user navigates.
     */
    private String currentUrl;
    /**
     * The launch URL before any conversion. The share request sends it as its "url" parameter.
     */
    private String originalUrl;
    /**
     * Stays null unless a non-empty isShareHidden parameter is given; "1" or an empty value keeps
     * the share button hidden.
     */
    private String shareHiddenFlag;
    private String itemId;
    private String activityId;
    /**
     * Counts back presses over the activity's life and is never reset, so the close button stays
     * available once it has been revealed.
     */
    private int backPressCount = 0;

    /**
     * Host patterns read from a string-array resource and matched by hostMatches. The list must be
     * loaded before setupWebView, which calls isWhiteHost on it.
     */
    private List<String> whiteHosts;
    private TopicH5Receiver h5Receiver;
    /**
     * Cached after the first successful share request, so later taps share at once with no network
     * call.
     */
    private ShareInfo shareInfo;
    /**
     * Only one pending callback of each kind is held. A second chooser request before a result
     * arrives replaces the first.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackAboveL;

    private static final int REQUEST_FILE_CHOOSER = 0x0001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebug("activity", "TopicWebActivity");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws.
        h5Receiver = new TopicH5Receiver();
        IntentFilter intentFilter = new IntentFilter("user_login_action");
        registerReceiver(h5Receiver, intentFilter);
        whiteHosts = Arrays.asList(getResources().getStringArray(R.array.host_array));

        // mUriParams comes from the base class. When it is null, currentUrl, itemId and activityId
        // all stay null.
        if (mUriParams != null) {
            currentUrl = mUriParams.get("url");
            startUrl = currentUrl;
            originalUrl = currentUrl;
            itemId = mUriParams.get("itemId");
            activityId = mUriParams.get("activityId");
            if (!TextUtils.isEmpty(mUriParams.get("isShareHidden"))) {
                shareHiddenFlag = mUriParams.get("isShareHidden");
            }
        }

        // Clients and bridge handlers are installed before any load, and the whitelist test inside
        // runs on the raw launch URL.
        setupWebView();

        try {
            LogUtils.logDebug(getTag(), "init web view");

            // Three cases: logged in with stored login info sets the session cookie; logged in
            // without it, or logged out, wipes every cookie.
            if (XsjApp.getInstance().isLoggedIn()) {
                final LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                if (loginInfo == null) {
                    CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    LogUtils.logDebug(getTag(), "is_login_remove");
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieSyncManager.createInstance(this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    // The value is URL-encoded, and the cookie is scoped by its domain attribute
                    // to a parent domain and the root path, so subdomains also receive it.
                    String cookieString = loginInfo.getCookieKey() + "=" + URLEncoder.encode(loginInfo.getCookieValue()) + ";domain=.shopapp.example;path=/";
                    cookieManager.setAcceptCookie(true);
                    // Keyed by the raw launch URL, since conversion happens only after the cookie
                    // is written.
                    cookieManager.setCookie(currentUrl, cookieString);
                    LogUtils.logDebug(getTag(), loginInfo.getCookieKey() + " ");
                    CookieSyncManager.getInstance().sync();
                    // Logs only whether a cookie now exists for the URL, never its value.
                    LogUtils.logMessage("" + (cookieManager.getCookie(currentUrl) != null));
                }
            } else {
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                LogUtils.logDebug(getTag(), "remove");
                CookieSyncManager.getInstance().sync();
            }

            // Conversion happens after the cookie step; for a whitelisted host the signed form is
            // what actually loads.
            currentUrl = convertUrl(currentUrl);
            webView.loadUrl(currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initReqAction() {

    }

    /**
     * Runs after every page finish. An empty or "1" flag hides the button. It is shown only when
     * the flag is set to something other than "1" and both ids are present. Example: flag "0" with
     * an empty activityId skips both branches, so the button keeps whatever visibility it had.
     */
    private void updateShareVisibility() {
        if (TextUtils.isEmpty(shareHiddenFlag) || "1".equals(shareHiddenFlag)) {
            shareView.setVisibility(View.GONE);
        }
        if ("1".equals(shareHiddenFlag) || TextUtils.isEmpty(itemId) || TextUtils.isEmpty(activityId)) {
            return;
        }
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });
        shareView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the cached share info when present; otherwise it requests it and shares when the
     * request succeeds.
     */
    private void onShareClick() {
        if (shareInfo != null) {
            shareContent(shareInfo);
        } else {
            showProgress();
            // Disabling the button stops repeat taps from firing parallel requests. Every outcome
            // re-enables it, either here or in shareContent.
            shareView.setClickable(false);
            // The share request sends the unconverted launch URL, not the page now displayed.
            NameValue[] params = new NameValue[]{new NameValue("itemId", itemId), new NameValue("activityId", activityId), new NameValue("url", originalUrl)};
            NetworkClient.getInstance().get(533,
                    CouponDetailInfo.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, Object object) {
                            // On failure or missing share info the spinner is hidden and the
                            // button re-enabled, and nothing is cached, so the next tap retries.
                            if (!isSuccess) {
                                hideProgress();
                                shareView.setClickable(true);
                                return;
                            }
                            CouponDetailInfo response = (CouponDetailInfo) object;
                            shareInfo = response.getShareInfo();
                            if (shareInfo != null) {
                                shareContent(shareInfo);
                            } else {
                                hideProgress();
                                shareView.setClickable(true);
                            }
                        }
                    }, params);
        }
    }

    /**
     * Called both from the cache and from the network callback, so it restores the progress and
     * click state itself.
     */
    private void shareContent(ShareInfo shareInfo) {
        hideProgress();
        if (shareView != null) {
            shareView.setClickable(true);
        }
        Bundle data = new Bundle();
        ArrayList<String> imgUrlList = new ArrayList<>();
        // getShareImage must return a non-null list whose elements are all strings. Each element
        // is cast and copied into an ArrayList, the list type Bundle accepts.
        List imgUrl = shareInfo.getShareImage();
        for (int i = 0; i < imgUrl.size(); i++) {
            imgUrlList.add((String) imgUrl.get(i));
        }
        data.putStringArrayList("imgUrl", imgUrlList);
        data.putString("link", shareInfo.getShareLink());
        data.putString("title", shareInfo.getShareTitle());
        data.putString("desc", shareInfo.getShareDesc());
        data.putString("tkl", shareInfo.getTkl());
        data.putString("content", shareInfo.getShareContent());
        data.putString("shareImgUrl", shareInfo.getNewShareImage());
        // Hands the bundle to an in-app share route; this activity stays open underneath.
        UiHelper.openUrlWithBundle(TopicWebViewActivity.this, "xsj://sqb_share", data);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        closeView = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // Tapping the title clears the WebView cache and reloads the page.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.clearCache(true);
                webView.reload();
            }
        });
        shareView = (ImageView) findViewById(R.id.iv_share);
        ImageView mBackView = (ImageView) findViewById(R.id.iv_back);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = (BridgeWebView) findViewById(R.id.web_view);
        // The page background matches the app colour before content arrives.
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Pages receive the stock user agent with an extra token appended.
        webSettings.setUserAgentString(ua + " shopapp");
        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptEnabled(true);
        // Drops three JavaScript interfaces that some older platform builds inject into every
        // WebView, so pages cannot call them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.requestFocus(View.FOCUS_DOWN);

        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Downloads are handed to whatever app handles ACTION_VIEW, and this activity then closes.
        // If no app can take the intent, the exception is caught and the activity stays.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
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

        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.logVerbose(getTag(), "shouldInterceptRequest:" + url);
                // On whitelisted pages, plain http resources (except videos) are answered with an empty response
                if (!UrlUtils.isSpecialUrl(url)) {
                    // The whitelist test uses the page being shown, not the host of the resource
                    // being fetched.
                    if (isWhiteHost(currentUrl)) {
                        // Starts with "http" but not "https", so only plain http is affected.
                        // Example: a plain-http image on a whitelisted page gets an empty
                        // response, while a plain-http URL containing "mp4" passes through.
                        if (url.startsWith("http") && !url.startsWith("https")) {
                            if (!url.contains("mp4")) {
                                LogUtils.logVerbose(getTag(), url + " not in white domains");
                                return new WebResourceResponse("", "", null);
                            }
                        }
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                // The bridge client gets first claim on a URL only while the current page is
                // whitelisted; once it consumes the URL, nothing else runs.
                if (isWhiteHost(view.getUrl()) && super.shouldOverrideUrlLoading(webView, outUrl)) {
                    return true;
                }
                // currentUrl moves to any http(s) target before the checks below, including
                // targets that end up blocked.
                if (outUrl.startsWith("http")) {
                    currentUrl = outUrl;
                }
                // Links containing this marker are opened by the app's own router, and the WebView
                // does not navigate.
                if (outUrl.contains("banner_item")) {
                    UiHelper.openUrlFromContext(getApplicationContext(), outUrl);
                    return true;
                }
                if (outUrl.contains("bc_coupon") && TextUtils.isEmpty("")) {
                    String clickUrl = UrlUtils.parseUrlParams(outUrl).get("url");
                    openUrl(clickUrl);
                    return true;
                }
                if (outUrl.contains("bc_coupon") && !TextUtils.isEmpty("")) {
                    String clickUrl = UrlUtils.parseUrlParams(outUrl).get("url");
                    webView.loadUrl(clickUrl);
                    outUrl = clickUrl;
                }
                LogUtils.logVerbose(getTag(), "shouldOverrideUrlLoading:" + outUrl);
                // String.valueOf turns a null host into the text "null", so the substring tests
                // below cannot throw.
                String outHost = String.valueOf(Uri.parse(outUrl).getHost());
                // Non-http schemes are handed to other apps. True is returned even when no app
                // accepts, so the WebView never tries to load such a URL itself.
                if (!outUrl.startsWith("http") && !outUrl.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(outUrl));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                        return true;
                    }
                } else if ((outHost.contains("taobao") || outHost.contains("tb") || outHost.contains("alibaba") || outHost.contains("TB")
                        || outHost.contains("tmail") || outHost.contains("tm"))
                        && (outUrl.contains("download") || outUrl.contains("apk") || outUrl.contains("downLoadAnroidSimple"))) {
                    // A download-like URL on a host containing one of the listed substrings is
                    // swallowed without loading. Short substrings such as "tb" or "tm" match many
                    // hosts.
                    return true;
                } else {
                    // All other http(s) links are loaded by hand, signed first if whitelisted.
                    // Returning true keeps the WebView from loading the unsigned URL as well.
                    if (isWhiteHost(outUrl)) {
                        outUrl = convertUrl(outUrl);
                    }
                    try {
                        webView.loadUrl(outUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page fails instead of showing.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                // An empty URL skips both tracking and the super call. Otherwise the converted URL
                // is what the bridge client sees.
                if (!TextUtils.isEmpty(outUrl)) {
                    outUrl = convertUrl(outUrl);
                    if (outUrl.startsWith("http")) {
                        currentUrl = outUrl;
                    }
                    super.onPageStarted(view, outUrl, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // super runs first, then the share button is refreshed for the finished page.
                try {
                    super.onPageFinished(view, url);
                    updateShareVisibility();
                    // A title that starts with "http" or contains ".com" is treated as a bare
                    // address. Such a title stores the app name and blanks the toolbar; any other
                    // title is shown.
                    if (!TextUtils.isEmpty(view.getTitle())
                            && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                        title = view.getTitle();
                        titleView.setText(view.getTitle());
                    } else {
                        title = getString(R.string.app_name);
                        titleView.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebChromeClient(new BridgeWebChromeClient() {
            // Older platforms call these openFileChooser overloads by name. Each stores the
            // single-Uri callback that onActivityResult completes.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                LogUtils.logDebug("openFileChooser", "3.0+");
                uploadCallback = uploadFile;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // This overload and the three-argument one ask only for images; the two-argument
                // one accepts any type.
                intent.setType("image/*");
                try {
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                LogUtils.logDebug("openFileChooser", "3.0+2");
                uploadCallback = uploadFile;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                try {
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                LogUtils.logDebug("openFileChooser", "4.1");
                uploadCallback = uploadFile;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                try {
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtils.logDebug("openFileChooser", "onShowFileChooser");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    uploadCallbackAboveL = filePathCallback;
                    try {
                        Intent intent = fileChooserParams.createIntent();
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), REQUEST_FILE_CHOOSER);
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                    // True tells the WebView a chooser is handled, so the callback is answered
                    // later in onActivityResult. Returning false below lets it cancel the request
                    // itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                try {
                    // Below 50 percent a spinner without shadow is shown; from 50 onward it is
                    // hidden, and each progress tick re-runs this.
                    if (progress < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    // Same title test as in onPageFinished, except a rejected title becomes an
                    // empty string here instead of the app name.
                    if (!TextUtils.isEmpty(view.getTitle())
                            && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                        title = view.getTitle();
                    } else {
                        title = "";
                    }
                    titleView.setText(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Bridge handlers are registered once, based on the launch URL. Later navigation to
        // another host does not add or remove them.
        if (isWhiteHost(currentUrl)) {
            webView.setDefaultHandler(new DefaultHandler());
            JsBridgeRegistrar.registerReplyHandler((OnWebViewJsClickListener) this, webView);
            JsBridgeRegistrar.registerSqbHandler(this, webView);
            JsBridgeRegistrar.registerShowImageHandler((Activity) this, webView);
            JsBridgeRegistrar.registerAlertHandler(this, webView);
            JsBridgeRegistrar.registerVideoHandler(this, webView);
            JsBridgeRegistrar.registerKvHandler(this, webView);
            JsBridgeRegistrar.registerToastHandler((BaseActivity) this, webView);
            JsBridgeRegistrar.registerLoginHandler(this, webView);
        }
    }

    /**
     * Any pattern matching the host makes the URL whitelisted. A string that URL cannot parse,
     * such as a custom app scheme or a null, is logged and yields false.
     */
    private boolean isWhiteHost(String outUrl) {
        try {
            URL url = new URL(outUrl);
            LogUtils.logWarning("host:" + url.getHost());
            if (!TextUtils.isEmpty(url.getHost())) {
                for (String host : whiteHosts) {
                    if (hostMatches(url.getHost(), host)) {
                        return true;
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Matching ignores case and whitespace around the pattern. A pattern p matches host p and any
     * host ending in ".p", but not a host that merely ends in p with no dot before it. A pattern
     * with a leading dot matches its subdomains and the bare domain.
     */
    private static boolean hostMatches(String host, String pattern) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(pattern)) {
            return false;
        }
        String h = host.toLowerCase(Locale.US);
        String p = pattern.trim().toLowerCase(Locale.US);
        if (p.isEmpty()) {
            return false;
        }
        if (p.startsWith(".")) {
            return h.endsWith(p) || h.equals(p.substring(1));
        }
        return h.equals(p) || h.endsWith("." + p);
    }

    // URLs pointing to a whitelisted host are rebuilt by the network client
    private String convertUrl(String originUrl) {
        // Empty or non-whitelisted URLs are returned unchanged.
        if (!TextUtils.isEmpty(originUrl) && isWhiteHost(originUrl)) {
            originUrl = NetworkClient.getInstance().buildSignedUrl(originUrl, null, null, true);
        }
        return originUrl;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            LogUtils.logDebug("openFileChooser", "onActivityResult");
            // Array callback path: parseResult turns the result code and intent into Uris, or null
            // when cancelled. Clearing the field stops the callback from being answered twice.
            if (uploadCallbackAboveL != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.logDebug("openFileChooser", "onReceiveValue FileChooserParams");
                uploadCallbackAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadCallbackAboveL = null;
            }
            if (uploadCallback != null) {
                try {
                    // Legacy path: a cancelled or empty result sends null, which also releases the
                    // page's pending request.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    LogUtils.logDebug("openFileChooser", "" + result);
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 8213 && getJsCallBack() != null) {
            // Result code 8193 with a known user answers the page with a JSON object holding name,
            // userId, phone and avatar. JSONObject.quote escapes each value, and String.valueOf
            // turns missing fields into the text "null". Every other outcome answers
            // {"result":false}.
            if (resultCode == 8193 && XsjApp.getInstance().getUserInfo() != null) {
                String fakeLoginTip = "{\"result\":true,\"info\":{\"name\":" + JSONObject.quote(String.valueOf(XsjApp.getInstance().getUserInfo().getName())) + ",\"userId\":" + JSONObject.quote(String.valueOf(XsjApp.getInstance().getUserInfo().getUserId()))
                        + ",\"phone\":" + JSONObject.quote(String.valueOf(XsjApp.getInstance().getUserInfo().getMobile())) + ",\"avatar\":" + JSONObject.quote(String.valueOf(XsjApp.getInstance().getUserInfo().getAvatar())) + "}}";
                getJsCallBack().onCallBack(fakeLoginTip);
            } else {
                getJsCallBack().onCallBack("{\"result\":false}");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                // Forwards the activity pause to the WebView; any error is logged rather than
                // thrown.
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
        }
    }

    @Override
    public void onBackPressed() {
        // The check runs before the increment. Presses one and two see counts 0 and 1 and keep the
        // close button hidden; the third sees 2 and shows it.
        if (backPressCount >= 2) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // History is walked back only while currentUrl is not a special URL; otherwise the
        // activity closes through super.
        if (webView.canGoBack() && !UrlUtils.isSpecialUrl(currentUrl)) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
        backPressCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            try {
                // A dummy local page is loaded just before destroy.
                webView.loadUrl("file:///android_asset/nonexistent.html");
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Pairs with the registration in onCreate.
        unregisterReceiver(h5Receiver);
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
        // No base-class back button or toolbar; this layout supplies its own back, title, close
        // and share views.
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onJsClick(String eventType) {

    }

    /**
     * Copies the link to the clipboard instead of opening it.
     */
    private void openUrl(String outUrl) {
        AppHelper.copyText(TopicWebViewActivity.this, outUrl);
    }

    /**
     * Inner receiver bound to the activity. After a login broadcast it applies the new session
     * cookie to the page.
     */
    class TopicH5Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "user_login_action":
                    // Ignored when logged out or when the activity is finishing. Logged in with no
                    // stored login info does nothing either.
                    if (XsjApp.getInstance().isLoggedIn() && !isFinishing()) {
                        final LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
                        if (loginInfo == null) {
                            return;
                        }
                        CookieSyncManager.createInstance(TopicWebViewActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        String cookieString = loginInfo.getCookieKey() + "=" + URLEncoder.encode(loginInfo.getCookieValue())
                                + ";domain=.shopapp.example;path=/";
                        cookieManager.setAcceptCookie(true);
                        // The cookie is set for the latest tracked URL, not the launch URL, so it
                        // reaches the page now shown.
                        cookieManager.setCookie(currentUrl, cookieString);
                        CookieSyncManager.getInstance().sync();
                        // flush persists the cookie on API 21 and up, where CookieSyncManager's
                        // sync no longer does this.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            cookieManager.flush();
                        }
                        LogUtils.logMessage("outUrl:" + currentUrl + "-------cookie:" + (cookieManager.getCookie(currentUrl) != null));
                        if (webView != null) {
                            // Reloading makes the current page request again with the new cookie.
                            webView.reload();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
