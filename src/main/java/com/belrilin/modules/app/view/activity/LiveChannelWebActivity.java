/*
 * Hosts a live-channel web page in a bridge-enabled WebView and offers a share-image button.
 * initViews reads the page address and share identifiers from intent extras, lets route parameters
 * override them, configures the view and its clients, then loads the page. The page client keeps
 * the url field tracking the current navigation and copies an actorId query value into liveId,
 * which the share request then prefers over id and miniPath. A sharing flag, set before the
 * request and cleared in its callback, keeps at most one share request in flight.
 */
package com.belrilin.modules.app.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.zone.LiveShareImageEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.share.ZoneShareManager;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.common.utils.LogUtil;
import app.common.router.LinkRouter;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播频道H5
 */
public class LiveChannelWebActivity extends MVPBaseActivity {

    @BindView(R.id.web_view)
    public BridgeWebView webView;

    /**
     * Current page address; it starts as the launch value and is overwritten as navigations start,
     * and onPageStarted compares against it to decide whether to show progress.
     */
    public String url;
    public String id;
    public String miniPath;
    /**
     * Set only from route parameters or from an actorId query value in an intercepted link; when
     * non-empty it alone identifies the share request.
     */
    public String liveId;

    /**
     * True from the start of a share request until its callback; taps in that window are ignored.
     */
    public boolean sharing;

    @Override
    public String returnPageName() {
        return "直播频道web页面";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_live_channel_web;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            id = getIntent().getStringExtra("id");
            miniPath = getIntent().getStringExtra("mini_path");
        }

        // Route parameters are read after the extras, so a non-empty url here replaces the extra,
        // while an empty one leaves it in place.
        if (mUriParams != null && mUriParams.size() > 0) {
            if (!TextUtils.isEmpty(mUriParams.get("url"))) {
                url = mUriParams.get("url");
            }

            if (!TextUtils.isEmpty(mUriParams.get("liveId"))) {
                liveId = mUriParams.get("liveId");
            }
        }

        // Settings and clients are installed before loadUrl so the first load already runs with
        // JavaScript enabled and the progress and title hooks attached.
        configureWebView(webView);
        initWebViewClient();
        webView.loadUrl(url);
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(view -> finish());
        // The share button appears only if both id and miniPath are set, or liveId is set; this is
        // decided once here, so a liveId picked up later from a link does not add the button.
        if ((!TextUtils.isEmpty(id) && !TextUtils.isEmpty(miniPath)) || !TextUtils.isEmpty(liveId)) {
            setRightBackground(R.drawable.ic_detail_share);
            setRightImageOnclick(view -> {
                requestShareImage(id, miniPath);
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        // Appends a fixed token to the default user agent string rather than replacing it, so the
        // usual browser fields are kept.
        settings.setUserAgentString(settings.getUserAgentString() + " xiaoshijiehaosheng");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // With caching off, each load fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setTextZoom(100);
        settings.setGeolocationEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        mWebView.requestFocus(View.FOCUS_DOWN);

        // Removes these named JavaScript interfaces from the view so page scripts cannot reach
        // them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    // The toolbar title follows the page title, falling back to empty so an
                    // earlier page's title is not left showing.
                    if (!TextUtils.isEmpty(view.getTitle())) {
                        setTextTitle(view.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                LogUtil.log(getTag(), "onPageStarted outUrl:" + outUrl);
                if (!TextUtils.isEmpty(url) && url.equals(outUrl)) {
                    showProgress();
                }
                // Stored after the comparison, so the next start is compared against this address.
                url = outUrl;

                super.onPageStarted(view, outUrl, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                if (!TextUtils.isEmpty(outUrl)) {
                    // Any link with a non-empty actorId query value replaces liveId, so a later
                    // share uses it.
                    Map<String, String> params = UrlUtils.parseQueryParams(outUrl);
                    if (params != null && params.size() > 0) {
                        String tempActorId = params.get("actorId");
                        if (!TextUtils.isEmpty(tempActorId)) {
                            liveId = tempActorId;
                        }
                    }
                }
                if (!outUrl.startsWith("http") && !outUrl.startsWith("https")) {
                    // Non-http links: those starting with xsj go to the in-app router, others go
                    // to the system as a VIEW intent; returning true keeps the WebView from
                    // loading them.
                    if (outUrl.startsWith("xsj")) {
                        LinkRouter.openLink(LiveChannelWebActivity.this, outUrl);
                        return true;
                    }
                    //应用APP
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(outUrl));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If starting the intent throws, for instance when no app handles the
                        // link, the exception is logged and the link falls through to the bridge
                        // client's default handling.
                        LogUtil.logException(e);
                    }
                } else {
                    url = outUrl;
                }
                return super.shouldOverrideUrlLoading(view, outUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress is hidden once loading passes 50 percent rather than at completion.
                if (newProgress > 50) {
                    hideProgress();
                }
            }
        });
    }

    /**
     * Returns the address signed by the network client with its system parameters; empty or null
     * input is returned unchanged.
     */
    private String addSystemParams(String outUrl) {
        if (!TextUtils.isEmpty(outUrl)) {
            outUrl = NetworkClient.getInstance().buildSignedUrl(outUrl, null, null, true);
        }
        return outUrl;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before superclass teardown; a failure here is logged so
        // teardown still continues.
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        super.onDestroy();
    }

    /**
     * 请求分享图片
     */
    private void requestShareImage(String id, String miniPath) {
        if (sharing) {
            return;
        }
        sharing = true;
        showProgress();

        NameValue[] requestParams;
        // liveId takes precedence: when set, only liveId is sent; otherwise id and miniPath are
        // sent as a pair.
        if (!TextUtils.isEmpty(liveId)) {
            requestParams = new NameValue[1];
            requestParams[0] = new NameValue("liveId", liveId);
        } else {
            requestParams = new NameValue[2];
            requestParams[0] = new NameValue("id", id);
            requestParams[1] = new NameValue("miniPath", miniPath);
        }

        // The response is parsed as LiveShareImageEntity; the dialog opens only when it has a
        // non-empty share image, wrapped as a one-item image list.
        NetworkClient.getInstance().sendRequest(681, LiveShareImageEntity.class, (success, result) -> {
            if (success) {
                LiveShareImageEntity imageEntity = (LiveShareImageEntity) result;
                if (imageEntity != null && !TextUtils.isEmpty(imageEntity.getShareImg())) {
                    List<String> images = new ArrayList<>();
                    images.add(imageEntity.getShareImg());
                    ZoneShareEntity shareEntity = new ZoneShareEntity();
                    shareEntity.setShareImages(images);
                    ZoneShareManager.getInstance(this, shareEntity).showShareImageDialog("live_zhibo");
                }
            } else {
                // On failure the result's string form is shown as a toast.
                showToast(result.toString());
            }
            // The flag and progress are reset after success and failure alike, so the share button
            // works again.
            sharing = false;
            hideProgress();
        }, requestParams);
    }
}
