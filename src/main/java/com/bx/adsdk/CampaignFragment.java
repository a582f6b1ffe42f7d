/*
 * Fragment that hosts the campaign web page and connects it to the host app. onCreateView builds
 * the WebView, then reads the consumer id and starts a two-step load: a request for the URL
 * prefix, then a signed request whose success loads the page if the activity is in the foreground.
 * The page calls handleShowAd, which saves the JS callback name and the request id and asks the
 * host's CampaignCallback to show an ad. The host then calls completeCallback to return the result
 * to the page and clear that state. goBackOrFinish lets the host route back presses through the
 * web history.
 */
package com.bx.adsdk;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bx.adsdk.net.ApiConfig2;
import com.bx.adsdk.net.HttpClient;
import com.bx.adsdk.net.RequestParams;
import com.bx.adsdk.net.ResponseCallback;
import com.bx.adsdk.util.CampaignPrefs;
import com.bx.adsdk.util.DeviceStatus;
import com.bx.adsdk.util.DeviceUtils;
import com.bx.adsdk.util.JsonHelper;
import com.bx.adsdk.util.Logger2;
import com.bx.adsdk.util.PrefsHelper;
import com.bx.adsdk.util.UrlUtils;
import com.bx.adsdk.bean.JsBean;
import com.bx.adsdk.bean.JsBridgeBean;
import com.bx.adsdk.bean.ResponsBean;
import com.bx.adsdk.web.CampaignWebView;
import com.lorridor.R;

import java.util.Map;

/**
 * <p>承载活动网页的Fragment</p>
 */
public class CampaignFragment extends Fragment {
    private CampaignCallback callback;
    private FragmentActivity activity;
    private CampaignWebView webView;
    private ProgressBar progressBar;
    private FrameLayout frameLayout;
    private String placeId;
    /**
     * Filled from UrlUtils.getDomain() only after the init request succeeds; until then it is
     * empty.
     */
    public String domain = "";
    private String jsCallback;//js回调函数名称
    private String consumerId;
    private String url;
    private String requestId;  //广告请求id

    /**
     * Keeps the console behaviour of its parent and forwards load progress to the progress bar.
     */
    public class ProgressChromeClient extends CampaignWebView.ConsoleChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            updateProgress(newProgress);
        }
    }

    private void updateProgress(int newProgress) {
        if (progressBar != null) {
            // The bar is hidden from 80 percent rather than waiting for 100; for example, 85 hides
            // it, while 40 shows it with progress 40.
            if (newProgress >= 80) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    private void initViews(View view) {
        frameLayout = view.findViewById(R.id.frame_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        // Uses the application context, so the view holds no reference to the hosting activity's
        // context.
        webView = new CampaignWebView(getContext().getApplicationContext());
        frameLayout.addView(webView);
    }

    private void setupWebView() {
        webView.setWebViewClient(new CampaignWebView.CampaignWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.attachFragment(this);
    }

    private void readArguments() {
        // Requires arguments set through newInstance, because getArguments() is null otherwise;
        // any id given to setUserId before the view is created is overwritten here.
        consumerId = getArguments().getString("consumerId");
        // Runs on every view creation, so each recreated view repeats both network requests.
        initSdk();
    }

    /**
     * 初始化SDK
     */
    private void initSdk() {
        // The init request carries only the app key.
        Map<String, Object> param = RequestParams.buildAppKeyParams(CampaignPrefs.getAppKey());
        HttpClient.get(ApiConfig2.baseUrl, ApiConfig2.domainKey, param, new ResponseCallback() {
            @Override
            public void onResponse(ResponsBean responsBean) {
                super.onResponse(responsBean);
                Logger2.logDebug(new Object[]{});
                // The returned data becomes the shared prefix for building the page URL, so it
                // must be set before loadCampaign runs.
                ApiConfig2.prefix = responsBean.data;
                domain = UrlUtils.getDomain();
                // The page load starts only after the prefix arrives; on error, loadCampaign is
                // never reached.
                loadCampaign();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // Failure is only logged, so no page is loaded.
                Logger2.logAlways(">>>>>>>>>>>>>>小说SDK初始化失败--" + message + "---" + code + ">>>>>>>>>>>>>>>>>");
            }
        });
    }

    private void loadCampaign() {
        // Stops silently when there is no consumer id; otherwise the check itself saves the id and
        // reports device info.
        if (consumerIdMissing()) return;
        // placeId is read at this point, so setPlaceId must be called before the view is created
        // for it to take effect.
        HttpClient.getWithBase(ApiConfig2.sdkPath,
                RequestParams.buildRequestParams(activity, placeId),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // If the activity is in the background when the response arrives, the
                        // result is dropped and no page is loaded.
                        if (DeviceStatus.isForeground(activity)) {
                            // The format receives the prefix, the activity path and a newly built
                            // query string that has its own timestamp and signature.
                            String url = String.format("", ApiConfig2.prefix,
                                    ApiConfig2.activityPath, RequestParams.buildQueryString(getContext(), placeId));
                            Logger2.logDebug(new Object[]{});
                            CampaignFragment.this.url = url;
                            webView.loadUrl(CampaignFragment.this.url);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Beyond the parent's handling, errors are ignored, and the web view stays
                        // unloaded.
                        super.onError(code, message);

                    }
                });
    }

    /**
     * Besides checking, a non-empty id is saved in CampaignPrefs and device info is reported, so
     * later signed requests use this id.
     */
    private boolean consumerIdMissing() {
        if (TextUtils.isEmpty(consumerId)) {
            return true;
        } else {
            CampaignPrefs.setUserId(consumerId);
            DeviceUtils.reportDeviceInfo(activity);
            return false;
        }
    }

    /**
     * 获取实例
     *
     * @param consumerId 用户id
     * @return CampaignFragment
     */
    public static CampaignFragment newInstance(String consumerId) {
        Bundle arguments = new Bundle();
        // The key must match the one readArguments reads.
        arguments.putString("consumerId", consumerId);
        CampaignFragment fragment = new CampaignFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 网页可后退时后退,否则回调结束.
     */
    public void goBackOrFinish() {
        if (canGoBack()) {
            webView.goBack();
        } else {
            // Copies the field before the null check and call.
            CampaignCallback callback = this.callback;
            if (callback != null) callback.campaignFinish();
        }
    }

    /**
     * 保存请求id和js回调函数名,并调用showAd
     *
     * @param strJson  js传入的参数
     * @param callback js回调函数名称
     */
    public void handleShowAd(String strJson, String callback) {
        // A JSON parse failure jumps to the catch, so jsCallback is not stored and showAd is not
        // called.
        try {
            // The request id is parsed only when a host callback exists and JSON was given; with
            // empty JSON, the previous request id is kept.
            if (this.callback != null && !TextUtils.isEmpty(strJson)) {
                JsBridgeBean jsBridgeBean = JsonHelper.getInstance().fromJson(strJson, JsBridgeBean.class);
                requestId = jsBridgeBean.requestId;
            }
            // Without a host callback, nothing is stored and no ad is requested.
            if (this.callback != null) {
                this.jsCallback = callback;
                this.callback.showAd();
            }
        } catch (Exception e) {
        }
    }

    public boolean canGoBack() {
        // False before onCreateView has created the web view.
        return webView != null && webView.canGoBack();
    }

    /**
     * 将播放结果回调给js,并清空回调函数名和请求id
     *
     * @param playState 播放状态
     */
    public void completeCallback(boolean playState) {
        // The page is called only while a callback name is pending; because the state is cleared
        // afterwards, a second call does nothing.
        if (!TextUtils.isEmpty(jsCallback)) {
            JsBean jsBean = new JsBean();
            jsBean.ip = PrefsHelper.getString(getContext(), "");
            jsBean.ua = DeviceUtils.getUserAgent(getContext());
            jsBean.playState = playState;
            jsBean.requestId = requestId; //广告请求id
            String json = JsonHelper.getInstance().toJson(jsBean);
            Logger2.logDebug(new Object[]{});
            // The named JS function receives the result JSON with the IP, user agent, play state
            // and request id.
            webView.callJsFunction(jsCallback, json);
        }
        // Cleared even when no call was made, so each showAd request is answered at most once.
        this.jsCallback = "";
        this.requestId = "";
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bxad_fragment_web, null);
        // Captured first because loadCampaign and the device report read it.
        activity = getActivity();
        // The order matters: initViews creates the web view that setupWebView configures, and
        // readArguments goes last because it starts the requests that end in webView.loadUrl.
        initViews(view);
        setupWebView();
        readArguments();
        return view;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setUserId(String userId) {
        this.consumerId = userId;
    }
}
