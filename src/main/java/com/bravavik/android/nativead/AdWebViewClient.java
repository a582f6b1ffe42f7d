/*
 * Drives the ad web views. It routes clicked URLs, and after each page load it records the
 * activity host, adjusts image loading and back-icon visibility, and clears history on request. It
 * then pushes device and ad parameters, plus a signature, to the page through the JS bridge. The
 * bridge is injected at construction, and a flag keeps it from being injected twice. H5 handlers
 * set needClearHistory before loading a new URL, and the next finished page consumes that flag.
 * Finished pages and load errors are both reported to the WebViewCallBack and posted as tracking
 * events.
 */
package com.bravavik.android.nativead;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseScreenUtils;
import com.bravavik.android.base.util.FoxBaseUtils;
import com.bravavik.android.base.util.xpopup.core.BasePopupView;
import com.bravavik.android.nativead.jsbridge.BridgeWebViewClient;
import com.bravavik.android.nativead.jsbridgeimpl.BaseJsBridgeWebView;
import com.bravavik.android.nativead.jsbridgeimpl.JsBridgeInject;
import com.bravavik.android.nativead.jsbridgeimpl.interfaces.H5CallBack;
import com.bravavik.android.nativead.jsbridgeimpl.interfaces.WebViewCallBack;
import com.bravavik.android.nativead.util.AdLogUtils;
import com.bravavik.android.nativead.util.TuiaUtil;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWebViewClient extends BridgeWebViewClient {
    public static final String TAG = "AdWebViewClient";

    public Ad mAd;

    /**
     * Guards bridge injection so it runs once per client. Both constructors set it to true, so the
     * check in onPageFinished only injects if it is still false.
     */
    public boolean hasWebViewInject = false;

    /**
     * Path that marks the activity's main page. The Ad constructor replaces it through
     * setActivityPath, while the constructor without an Ad keeps this value.
     */
    public String activityPath = "/native/nativeApi";

    public WebViewCallBack mWebViewCallBack;
    public H5CallBack mJsBridgeCallBack;

    /**
     * One-shot flag: when true, the next onPageFinished clears the back stack and resets it to
     * false.
     */
    public boolean needClearHistory;

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public AdWebViewClient(Ad ad, BaseJsBridgeWebView jsBridgeWebView, WebViewCallBack webViewCallBack, H5CallBack adCallBack) {
        super(jsBridgeWebView);
        this.mAd = ad;
        this.mWebViewCallBack = webViewCallBack;
        this.mJsBridgeCallBack = adCallBack;

        if (!hasWebViewInject) {

            new JsBridgeInject().inject(mAd, jsBridgeWebView, mJsBridgeCallBack);
            hasWebViewInject = true;
        }

        // Chooses the main-page path from the ad type. ad must not be null here, or getAd_type
        // throws.
        setActivityPath(ad);
    }

    public AdWebViewClient(BaseJsBridgeWebView jsBridgeWebView, WebViewCallBack webViewCallBack, H5CallBack adCallBack) {
        super(jsBridgeWebView);

        this.mWebViewCallBack = webViewCallBack;
        this.mJsBridgeCallBack = adCallBack;

        if (!hasWebViewInject) {

            new JsBridgeInject().inject(jsBridgeWebView, mJsBridgeCallBack);
            hasWebViewInject = true;
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
        // A null URL is left to the WebView to handle.
        if (url == null) return false;
        try {
            // Bridge URLs that the base class recognises are consumed first, before any scheme
            // routing.
            if (super.shouldOverrideUrlLoading(webView, url)) {
                return true;
            }

            // Any scheme other than http/https is passed as a Uri to
            // FoxBaseCommonUtils.startActivity, and the WebView does not load it.
            if (!url.startsWith(AdConstants.KEY_URL_HTTP) && !url.startsWith(AdConstants.KEY_URL_HTTPS)) {
                FoxBaseCommonUtils.startActivity(FoxBaseUtils.getApp(), Uri.parse(url));
                return true;
            } else {
                // On API 26 and above, returning false lets the WebView load the page itself. On
                // older versions the URL is loaded explicitly and the override reports it as
                // handled.
                if (Build.VERSION.SDK_INT >= 26) {
                    return false;
                }
                if (webView != null) {

                    webView.loadUrl(url);


                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while routing reports the URL as handled, so the WebView does not load
            // it.
            return true;
        }
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        try {
            // Blank and empty URLs skip all of this. Any exception below (an unparsable URL, a
            // view that is not an AdWebView, a JSON error) is printed and ends processing for this
            // page.
            if (!url.equals("about:blank") && !TextUtils.isEmpty(url)) {

                URL aUrl = new URL(url);
                String aPath = aUrl.getPath();
                AdLogUtils.vTag(TAG, "path====>" + aPath);
                if (aPath.equals(activityPath)) {//主页面

                    setActivityHost(url);

                }

                if (aUrl.getPort() == 5555 && url.endsWith("/entry.html")) {//其它地址-debug模式（活动页）
                    setActivityHost(url);
                } else if (url.contains("dui88debug=true")) {
                    setActivityHost(url);
                }

                // For web view type 100, image loading is switched back on. On the main page the
                // activity dialog's back icon is also hidden.
                if (((AdWebView) view).getWebViewType() == 100) {

                    // 允许加载网络图片
                    view.getSettings().setBlockNetworkImage(false);
                    view.getSettings().setLoadsImagesAutomatically(true);

                    if (aPath.equals(activityPath)) {//主页面
                        setActivityHost(url);
                        setIvBackVisibility(View.GONE);//隐藏返回按钮
                    }

                }


                if (mWebViewCallBack != null && view instanceof AdWebView) {
                    mWebViewCallBack.onPageFinished(view, ((AdWebView) view).getWebViewType());
                }

                // Fallback injection for a client whose flag is still false. It passes mAd, which
                // is null when the constructor without an Ad was used.
                if (!hasWebViewInject) {
                    new JsBridgeInject().inject(mAd, (BaseJsBridgeWebView) view, mJsBridgeCallBack);
                    hasWebViewInject = true;
                }


                // Clearing here, after the new page has finished, drops the pages that came before
                // the URL loaded by changeActivity. The flag is then reset, so later pages keep
                // their history.
                if (needClearHistory) {//清除历史记录

                    view.clearHistory();
                    needClearHistory = false;
                }


                //在活动主页隐藏返回键，其它页面显示
                if (mAd != null) {
                    BasePopupView rewardDialog = mAd.getRewardDialog();
                    if (rewardDialog != null && rewardDialog.isShow()) {
                        if (((AdRewardDialog) rewardDialog).getBack() != null) {
                            if (url.equals(mAd.getActivityHost())) {
                                ((AdRewardDialog) rewardDialog).getBack().setVisibility(View.GONE);

                            } else {
                                ((AdRewardDialog) rewardDialog).getBack().setVisibility(View.VISIBLE);

                            }
                        }


                    }
                }


                //调用js函数，传递设备与广告参数
                callJsFunction((AdWebView) view);

                // Posted only when the bridge call succeeds, since an exception above skips it.
                MaidianUtil.build("onPageFinished", mAd).set("url", url).post();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setActivityHost(String url) {
        if (mAd == null) return;
        URL aUrl = null;
        try {
            aUrl = new URL(url);
            //协议 + host
            String activityNaityHost = aUrl.getProtocol()
                    + "://" + aUrl.getHost()
                    + "/";
            AdLogUtils.vTag(TAG, "ActivityHost====>" + activityNaityHost);
            mAd.setActivityHost(activityNaityHost);
        } catch (Exception e) {
            //url解析失败时使用默认地址
            mAd.setActivityHost("https://activity.sdk.example/");
        }
    }

    //活动页入口路由地址设置
    private void setActivityPath(Ad ad) {
        // Ad type 2 uses the interstitial entry path; every other type uses the activity index
        // path.
        if (ad.getAd_type() == 2) {
            activityPath = "/native/interstitial";
        } else {
            activityPath = "/activity/index";
        }
    }


    /**
     * 设置back图标显隐
     */
    private void setIvBackVisibility(int visibility) {
        // Assumes mAd is set and its activity dialog is an AdActivityDialog. A different dialog
        // type throws ClassCastException, which onPageFinished catches.
        AdActivityDialog adActivityDialog = (AdActivityDialog) mAd.getActivityDialog();
        ImageView ivBack = adActivityDialog.getIvBack();
        if (ivBack != null) {
            ivBack.setVisibility(visibility);
        }
    }

    /**
     * Builds the parameter object sent to the page's functionInJs handler, with no response
     * callback registered. Ad-derived values become empty strings when there is no Ad.
     */
    private void callJsFunction(final AdWebView webView) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("sdkVersion", "2.8.5.3");
        params.put("appName", "" + FoxBaseCommonUtils.getAppName());
        params.put("manufacturer", "" + Build.MANUFACTURER);
        //型号
        params.put("model", "" + FoxBaseCommonUtils.getModel());
        //安卓id
        params.put("androidId", "" + FoxBaseCommonUtils.getAndroidID());
        params.put("osVersion", "" + Build.VERSION.RELEASE);
        params.put("appKey", mAd == null ? "" : "" + mAd.getAppKey());
        params.put("slotId", mAd == null ? "" : "" + mAd.getSlotId());
        params.put("os", "Android");

        String md = TuiaUtil.getMD(FoxBaseUtils.getApp());


        params.put("md", md);
        long currentTimeMillis = System.currentTimeMillis();
        params.put("timestamp", currentTimeMillis);
        // Random six-digit nonce: Math.random() in [0,1) gives a factor in [1,10), so the result
        // lies in 100000..999999. For 0.5 it is 5.5 × 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        params.put("nonce", nonce);


        // md is URL-decoded twice for signing, so a doubly encoded %2541 becomes %41 and then A.
        // The params still carry the undecoded md. A malformed escape throws
        // IllegalArgumentException, which leaves this method and is caught in onPageFinished.
        String tempC = md;

        String meDecod=md;

        try {
            tempC = URLDecoder.decode(md, "UTF-8");
            meDecod=URLDecoder.decode(tempC, "UTF-8");

            AdLogUtils.dTag(null, "md  is  " + md
                    ,"  meDecod is  "+meDecod
                    );
        } catch (UnsupportedEncodingException e) {
        }

        // The signature covers the app secret, the decoded md, and the same nonce and timestamp
        // placed in params.
        String signature = TuiaUtil.getSHA(TuiaAdConfig.getAppSecret(), meDecod, nonce, currentTimeMillis);


        AdLogUtils.dTag(null, "md  is  " + md,
                "  meDecod is  "+meDecod,
                " signature is " + signature
        );

        params.put("signature", signature);


        params.put("device_Id", mAd == null ? "" : "" + mAd.getDeviceId());
        params.put("userId", mAd == null ? "" : "" + mAd.getUserId());

        if (mAd != null) {
            // Type is insert when the Ad has an ad wrap and pop otherwise. The key is left out
            // entirely when there is no Ad.
            String adType = "pop";
            if (mAd.getAdWrap() != null) {
                adType = "insert";
            }
            params.put("type", adType);
        }
        // Density is truncated to an int, so 2.75 is sent as 2. Width and height are the view's
        // current pixel size, which is 0 if it has not been laid out yet.
        params.put("dpr", "" + (int) FoxBaseScreenUtils.getScreenDensity());
        params.put("webViewWidth", webView.getWidth());
        params.put("webViewHeight", webView.getHeight());

        webView.callHandler("functionInJs", params.toString(), null);
    }


    /**
     * 页面开始加载的时间
     */
    public long pageStarted;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Start time of the latest page load, overwritten on each onPageStarted.
        pageStarted = System.currentTimeMillis();
    }

    /**
     * WebView加载错误的回调
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        Log.d(TAG, "=====onReceivedError=====" + "errorCode=" + errorCode + "  description===》" + description);


        // A failed load also triggers the WebViewCallBack's onPageFinished, so listeners see the
        // end of loading either way.
        if (mWebViewCallBack != null && view instanceof AdWebView) {
            mWebViewCallBack.onPageFinished(view, ((AdWebView) view).getWebViewType());
        }

        MaidianUtil.build("onReceivedError", mAd).set("url", failingUrl).post();

    }


    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

}
