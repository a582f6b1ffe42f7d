/*
 * Shows a third-party page in a main web view, plus a promotion pop-up and a collapsible bottom
 * web view filled from a server request. initViews reads url and adsId from the route params,
 * signs the url through resolveUrl, configures both web views, installs their clients and loads
 * the main page; it then calls initReqAction, which asks the presenter for the extra data when
 * adsId is set. The presenter answers through showReqEntity, which fills the pop-up and the bottom
 * panel. The main view's client sends non-web links to in-app pages or external apps and re-signs
 * web links. currentUrl holds the latest signed address and includeExpanded the bottom panel
 * state.
 */
package com.belrilin.modules.app.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.belrilin.modules.app.interactor.ThreePartView;
import com.belrilin.modules.app.presenter.ThreePartPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 第三方web适配
 */
public class ThreePartWebActivity extends MVPBaseActivity implements ThreePartView {
    /**
     * Robust patch hook: each method that starts with PatchProxy.proxy returns at once when a
     * patch reports isSupported, so the rest of its body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @Inject
    ThreePartPresenter presenter;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    protected List<String> schemes;
    @BindView(R.id.include_web_view)
    BridgeWebView includeWebView;
    @BindView(R.id.ll_include)
    LinearLayout llInclude;
    @BindView(R.id.tv_fee_back)
    TextView tvFeeBack;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_include_close)
    ImageView ivIncludeClose;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.ll_pop_main)
    LinearLayout llPopMain;
    @BindView(R.id.tv_max_rate)
    TextView tvMaxRate;

    /**
     * Set on every http navigation and on every page start, and stored in signed form from
     * onPageStarted on.
     */
    private String currentUrl;//当前链接
    private String adsId;
    /**
     * Starts false, so the first tap on the bottom bar expands the panel; toggleInclude flips it
     * and collapseInclude resets it.
     */
    private boolean includeExpanded;//底部是否展开
    /**
     * 可跳转到外部应用的scheme列表
     */
    protected List<String> appSchemes;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1176, new Class[0], Void.TYPE).isSupported)
            return;
        super.initViews();
        // The view is attached before any request goes out, so the presenter's call to
        // showReqEntity has a target.
        presenter.setView(this);
        // Without route params, currentUrl and adsId stay null; resolveUrl then leaves the url
        // null and initReqAction sends no request.
        if (mUriParams != null) {
            currentUrl = mUriParams.get("url");
            adsId = mUriParams.get("adsId");

        }
        setPageId("1095");
        // Scheme prefixes that shouldOverrideUrlLoading uses to hand links to other apps; this may
        // be null, and the client checks for that.
        appSchemes = XsjApp.getInstance().getTags();

        // The starting address is signed before the first load, like every later web link.
        currentUrl = resolveUrl(currentUrl);

        // Settings and clients are installed before loadUrl, so the first page already runs with
        // them.
        configWebSettings(webView);
        configWebSettings(includeWebView);
        setupWebView();
        webView.loadUrl(currentUrl);

        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        // The close button finishes the activity outright, skipping the web history that the back
        // key walks.
        leftCloseImage.setOnClickListener(view -> {
            onBackClick(view);
        });

        // Runs last, after adsId has been read and both web views are ready to receive a url.
        initReqAction();
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1177, new Class[0], Void.TYPE).isSupported)
            return;
        // An empty adsId skips the request, so the pop-up and bottom panel stay as the layout
        // defines them.
        if (!TextUtils.isEmpty(adsId)) {
            presenter.loadWebReq(adsId);
        }
    }

    @Override
    public void showReqEntity(WebReqEntity reqEntity) {
        if (PatchProxy.proxy(new Object[]{reqEntity}, this, patchRedirect, false, 1178, new Class[]{WebReqEntity.class}, Void.TYPE).isSupported)
            return;
        if (reqEntity == null) {
            return;
        }
        // The same formatted text goes to the rate label and to the bottom bar label; the arrow
        // starts pointing up to match the collapsed panel.
        String maxStr = String.format(getString(R.string.max_rate_num),reqEntity.getPresent());
        tvMaxRate.setText(maxStr);
        tvFeeBack.setText(maxStr);
        ivArrow.setImageResource(R.drawable.ic_web_arrow_up);

        // The pop-up is shown only when present, notice and logo are all non-empty; any one
        // missing hides it.
        if (TextUtils.isEmpty(reqEntity.getPresent()) || TextUtils.isEmpty(reqEntity.getNotice()) || TextUtils.isEmpty(reqEntity.getLogo())) {
            llPop.setVisibility(View.GONE);
        } else {
            llPop.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvLogo, reqEntity.getLogo());
            tvNotice.setText(reqEntity.getNotice());
            tvNum.setText(reqEntity.getPresent());
            llPop.setOnClickListener(view -> onPopCloseClick(view));
            // A no-op listener makes llPopMain clickable, so it consumes its own taps.
            llPopMain.setOnClickListener(view -> onEmptyClick(view));
            // Hides the pop-up 2000 ms later even if the user never taps it.
            new Handler().postDelayed(() -> hidePop(), 2000);
        }

        // The bottom panel loads and gets its listeners only when a url arrives; otherwise tapping
        // the bar does nothing.
        if (!TextUtils.isEmpty(reqEntity.getUrl())) {
            includeWebView.loadUrl(reqEntity.getUrl());

            llBom.setOnClickListener(v -> {
                toggleInclude(v);
            });
            ivIncludeClose.setOnClickListener(v -> {
                collapseInclude(v);
            });
        }
    }

    final void onPopCloseClick(View view) {
        llPop.setVisibility(View.GONE);
    }

    final static void onEmptyClick(View view) {
    }

    final void hidePop() {
        // The delayed hide can run after unbind() has set llPop to null, so the check avoids
        // touching a cleared field.
        if (llPop != null) {
            llPop.setVisibility(View.GONE);
        }
    }

    final void toggleInclude(View view) {
        // Example: with includeExpanded false, the arrow turns down, the panel shows and the flag
        // becomes true; the next tap reverses all three.
        if (includeExpanded) {
            ivArrow.setImageResource(R.drawable.ic_web_arrow_up);
            llInclude.setVisibility(View.GONE);
        } else {
            ivArrow.setImageResource(R.drawable.ic_web_arrow_down);
            llInclude.setVisibility(View.VISIBLE);
        }
        includeExpanded = !includeExpanded;
    }

    final void collapseInclude(View view) {
        // Forces the collapsed state whatever the flag was, so the next toggle expands again.
        ivArrow.setImageResource(R.drawable.ic_web_arrow_up);
        llInclude.setVisibility(View.GONE);
        includeExpanded = false;
    }


    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1179, new Class[0], Void.TYPE).isSupported)
            return;
        // Back walks the main web view's history first and leaves the activity only when none
        // remains; the bottom view's history is not consulted.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings(WebView webView) {
        if (PatchProxy.proxy(new Object[]{webView}, this, patchRedirect, false, 1180, new Class[]{WebView.class}, Void.TYPE).isSupported)
            return;
        WebSettings settings = webView.getSettings();
        // Appends " exampleapp" to whatever user agent the engine reports, so every request from
        // this view carries the marker.
        settings.setUserAgentString(settings.getUserAgentString() + " exampleapp");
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

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);

        // Removes these named JavaScript interfaces from the view, so page scripts cannot call
        // them by those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private void setupWebView() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1181, new Class[0], Void.TYPE).isSupported)
            return;
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                // Any link starting with http, which includes https, becomes currentUrl before
                // routing; other schemes leave it unchanged.
                if (outUrl.startsWith("http")) {
                    currentUrl = outUrl;
                }
                LogUtils.logInfo("inUrl", outUrl);
                // 调起微信或支付宝支付
                try {
                    // Payment links go straight to whichever app handles them; if starting the
                    // activity throws, the error is logged and routing continues below.
                    if (outUrl.startsWith("weixin://wap/pay?") || outUrl.contains("alipay")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(outUrl));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    LogUtils.logMessage("no wechat");
                }

                // Links containing banner_item open through UiHelper with from_type set to banner
                // and never load in this view.
                if (outUrl.contains("banner_item")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_type", "banner");
                    UiHelper.openUrlWithBundle(getApplicationContext(), outUrl, bundle);
                    return true;
                }

                // Non-web links are routed in order: xsj goes to in-app pages, the pinduoduo
                // scheme with no app installed is swallowed, listed schemes are checked next, and
                // anything else is offered to the system by ACTION_VIEW; if a step throws, the url
                // falls through to super unchanged.
                if (!outUrl.startsWith("http") && !outUrl.startsWith("https")) {
                    try {
                        if (outUrl.startsWith("xsj")) {
                            UiHelper.openUrlFromContext(ThreePartWebActivity.this, outUrl);
                            return true;
                        }

                        if (outUrl.startsWith("pinduoduo") && !UiHelper.canResolveUrl(ThreePartWebActivity.this, "pinduoduo://")) {
                            return true;
                        }

                        if (appSchemes != null && appSchemes.size() > 0) {
                            for (String scheme : appSchemes) {
                                if (outUrl.startsWith(scheme) && (!UiHelper.canResolveUrl(ThreePartWebActivity.this, scheme))) {
                                    return true;
                                }

                                if (outUrl.contains(scheme)) {
                                    Intent externalIntent = new Intent();
                                    externalIntent.setAction(Intent.ACTION_VIEW);
                                    externalIntent.setData(Uri.parse(outUrl));
                                    startActivity(externalIntent);
                                    return true;
                                }
                            }
                        }

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(outUrl));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                } else {
                    // Web links are re-signed before the bridge client handles them.
                    outUrl = resolveUrl(outUrl);
                }

                return super.shouldOverrideUrlLoading(view, outUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                LogUtils.logDebug(getTag(), "onPageStarted outUrl:" + outUrl);
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(outUrl)) {
                    // do nothing
                }
                // The signed form of each starting page is stored and passed on, so currentUrl
                // matches what the bridge client sees.
                outUrl = resolveUrl(outUrl);
                currentUrl = outUrl;
                super.onPageStarted(view, outUrl, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    // An empty or missing title clears the bar text instead of keeping the
                    // previous page's title.
                    if (!TextUtils.isEmpty(view.getTitle())){
                        setTextTitle(view.getTitle());
                    }else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });

        // The bottom view's client is installed here, so both clients are in place before
        // initViews loads the main page.
        setupIncludeWebView();
    }

    private void setupIncludeWebView() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1182, new Class[0], Void.TYPE).isSupported)
            return;
        // The bottom view keeps only the bridge defaults plus SSL cancellation; it gets no scheme
        // routing and no url signing.
        includeWebView.setWebViewClient(new BridgeWebViewClient(includeWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String outUrl) {
                return super.shouldOverrideUrlLoading(view, outUrl);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    private String resolveUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 1183, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty url comes back unchanged; any other url is signed by NetworkClient with
        // the null and true arguments shown.
        if (!TextUtils.isEmpty(url)) {
            url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        }
        return url;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1184, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDestroy();
        // Pending presenter requests are cancelled first, then both web views are destroyed; each
        // step is skipped when its field is null.
        if (presenter != null) {
            presenter.cancelRequests();
        }

        if (webView != null) {
            webView.destroy();
        }
        if (includeWebView != null) {
            includeWebView.destroy();
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1185, new Class[0], Void.TYPE).isSupported)
            return;
        super.initializeInjector();
        // Builds the Dagger component and injects this activity; presenter stays null until this
        // injection runs.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .apiModule(getApiModule())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_three_part_web;
    }
}
