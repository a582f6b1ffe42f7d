/*
 * Shows a web page in a JS-bridge web view and adds share and promotion UI around it. initViews
 * reads share extras from the intent and url and adsId from mUriParams, configures the web view
 * and its clients, loads the page, wires the buttons, and asks the presenter for ad details when
 * adsId is set. The presenter answers through showReqEntity, which fills the tip, the rule link,
 * the share label and a pop-up that hides itself after two seconds. Share taps either act on the
 * intent extras directly or fetch a ZoneShareEntity through NetworkClient and pass it to
 * ZoneShareHelper. Back walks the web history first.
 */
package com.belrilin.modules.app.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.interactor.ThreePartView;
import com.belrilin.modules.app.presenter.ThreePartPresenter;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.share.ZoneShareHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CtripWebActivity extends MVPBaseActivity implements ThreePartView {

    /**
     * Passed to the outer class's PatchProxy.proxy calls. A method that opens with such a check
     * returns at once, or returns the proxied result, when isSupported is true. Otherwise its body
     * runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view fields are assigned and later nulled by CtripWebActivity_ViewBinding. Code that can
     * run after unbind, such as hidePop, must check them for null.
     */
    @BindView(R.id.web_view)
    BridgeWebView webView;

    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.tv_share)
    TextView mTvShareBack;

    /**
     * Filled by the Dagger component built in initializeInjector. initViews then calls setView on
     * it so loadWebReq results come back through showReqEntity.
     */
    @Inject
    ThreePartPresenter presenter;
    @BindView(R.id.tv_regulation)
    TextView mTvRegulation;

    @BindView(R.id.tv_tip)
    TextView mTvTipMessage;

    /**
     * url keeps the entry page from the params and is the only URL sent in share requests.
     * currentUrl tracks the last page that started loading.
     */
    private String url;
    private String currentUrl;
    private String shareImage;
    private String adsId;
    private String shareText;
    /**
     * Read from the extra "shareReqest", with 0 as the default. With 0, onShareClick shares the
     * extras directly; any other value fetches share data with request type 1.
     */
    private int shareRequestType;
    /**
     * Set only by showReqEntity, and only to a non-empty value. Until then, taps on the rule text
     * do nothing.
     */
    private String ruleUrl;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        presenter.setView(this);
        // If mUriParams is null, url, currentUrl and adsId all stay null.
        if (getIntent() != null) {
            shareImage = getIntent().getStringExtra("shareImage");
            shareText = getIntent().getStringExtra("shareText");
            shareRequestType = getIntent().getIntExtra("shareReqest", 0);
        }
        if (mUriParams != null) {
            url = mUriParams.get("url");
            currentUrl = url;
            adsId = mUriParams.get("adsId");
        }

        // The settings and clients are installed before loadUrl, so the first load already passes
        // through shouldOverrideUrlLoading and onPageStarted.
        configWebSettings(webView);
        initWebClients();
        webView.loadUrl(currentUrl);
        // The close icon finishes the activity at once, whatever the web history holds. The system
        // back key steps back through pages instead.
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(this::onCloseClick);
        mTvRegulation.setOnClickListener(this::onRuleClick);
        mTvShareBack.setOnClickListener(this::onShareLinkClick);
        // Both calls depend on fields read above: setupShareButton needs the share extras and
        // initReqAction needs adsId.
        setupShareButton();
        initReqAction();
    }

    final void onCloseClick(View view) {
        finish();
    }

    final void onRuleClick(View view) {
        if (!TextUtils.isEmpty(ruleUrl)) {
            UiHelper.openUrlFromContext(this, ruleUrl);
        }
    }

    /**
     * The bottom share text always requests type 2, which sends only url, no matter what
     * shareRequestType is.
     */
    final void onShareLinkClick(View view) {
        requestShareData(2);
    }

    private void setupShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The share icon is added only when the image or the text extra is non-empty. Without it,
        // onShareClick has no trigger.
        if (!TextUtils.isEmpty(shareImage) || !TextUtils.isEmpty(shareText)) {
            setRightBackground(R.drawable.ic_detail_share);
            setRightImageOnclick(this::onShareClick);
        }
    }

    final void onShareClick(View view) {
        // In local mode both actions can happen. With text "abc" and one image, the text is copied
        // with a toast, then the full share dialog opens with a one-image list.
        if (shareRequestType == 0) {
            if (!TextUtils.isEmpty(shareText)) {
                AppHelper.copyTextWithMessage(this, shareText, getString(R.string.copy_text_success));
            }
            if (!TextUtils.isEmpty(shareImage)) {
                ZoneShareEntity entity = new ZoneShareEntity();
                List<String> list = new ArrayList<>();
                list.add(shareImage);
                entity.setShareImages(list);
                ZoneShareHelper.create(this, entity).showFullShareDialog("tbswebview_activoty");
            }
        } else {
            requestShareData(1);
        }
    }

    private void requestShareData(int requestType) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestType)}, this, changeQuickRedirect, false, 1068, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int requestId;
        NameValue[] params;
        // The progress shown here is hidden in onShareDataLoaded on every path, whether the
        // request succeeds or fails.
        showProgress();
        // Type 2 sends request 645 with only the url. Any other type sends request 643 with image,
        // url and text. Both use the entry url, not currentUrl, so sharing after navigating still
        // refers to the first page.
        if (requestType == 2) {
            requestId = 645;
            params = new NameValue[]{
                    new NameValue("url", url),
            };
        } else {
            requestId = 643;
            params = new NameValue[]{
                    new NameValue("image", shareImage),
                    new NameValue("url", url),
                    new NameValue("text", shareText)
            };
        }
        // NetworkClient calls onShareDataLoaded with a success flag and either the parsed
        // ZoneShareEntity or a failure object that is shown as a toast.
        NetworkClient.getInstance().get(requestId, ZoneShareEntity.class, this::onShareDataLoaded, params);
    }

    final void onShareDataLoaded(boolean success, Object result) {
        if (success) {
            ZoneShareEntity data = (ZoneShareEntity) result;
            if (data != null) {
                List<String> images = ((ZoneShareEntity) result).getShareImages();
                String lableText = data.getShareContent();
                // A non-null image list, even an empty one, is enough to open a dialog. Any share
                // content is copied first. shareType 2 opens the basic dialog; 1 or any other
                // value, for example 3, opens the full one.
                if (images != null || !TextUtils.isEmpty(lableText)) {
                    if (!TextUtils.isEmpty(lableText)) {
                        AppHelper.copyTextWithMessage(this, lableText, getString(R.string.copy_text_success));
                    }
                    if (images != null) {
                        if (data.getShareType() == 1) {
                            ZoneShareHelper.create(this, data).showFullShareDialog("tripview_activity");
                        } else {
                            if (data.getShareType() == 2) {
                                ZoneShareHelper.create(this, data).showBasicShareDialog("tripview_activity");
                            } else {
                                ZoneShareHelper.create(this, data).showFullShareDialog("tripview_activity");
                            }
                        }
                    }
                }
            }
        } else {
            showToast(result.toString());
        }
        // Runs after success, failure and null data alike, so the spinner from requestShareData
        // never stays up.
        hideProgress();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no adsId no request is made, so the tip, the rule link and the pop-up keep whatever
        // state the layout gives them.
        if (!TextUtils.isEmpty(adsId)) {
            presenter.loadWebReq(adsId);
        }
    }

    @Override
    public void showReqEntity(WebReqEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1070, new Class[]{WebReqEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity leaves the whole screen unchanged.
        if (entity != null) {

            if (!TextUtils.isEmpty(entity.getAttentions())) {
                mTvTipMessage.setVisibility(View.VISIBLE);
                mTvTipMessage.setText(entity.getAttentions());
            } else {
                mTvTipMessage.setVisibility(View.GONE);
            }

            // An empty rule URL keeps the previous ruleUrl rather than clearing it.
            if (!TextUtils.isEmpty(entity.getRuleUrl())) {
                ruleUrl = entity.getRuleUrl();
            }
            // The share label is set before the pop-up check. It updates even when the pop-up is
            // hidden, and the formatted text is built from getPresent even when that is empty.
            String lable = String.format(getString(R.string.share_max_rate_num), entity.getPresent());
            mTvShareBack.setText(lable);
            // The pop-up needs present, notice and logo all non-empty. If any one is empty the
            // pop-up is hidden and the method returns early, so no auto-hide is scheduled.
            if (TextUtils.isEmpty(entity.getPresent()) || TextUtils.isEmpty(entity.getNotice()) || TextUtils.isEmpty(entity.getLogo())) {
                llPop.setVisibility(View.GONE);
                return;
            } else {
                llPop.setVisibility(View.VISIBLE);
            }
            FrescoUtils.loadImage(sdvLogo, entity.getLogo());
            tvNotice.setText(entity.getNotice());
            tvNum.setText(entity.getPresent());
            llPop.setOnClickListener(this::onPopCloseClick);
            // A Handler built with no arguments posts to the calling thread's looper. After 2000
            // ms hidePop hides the pop-up, unless a tap has already hidden it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hidePop();
                }
            }, 2000);
        }
    }

    final void onPopCloseClick(View view) {//关闭弹窗
        llPop.setVisibility(View.GONE);
    }

    /**
     * Runs from the delayed runnable, possibly after the views are unbound, so it checks llPop for
     * null first.
     */
    final void hidePop() {
        if (llPop != null) {
            llPop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pages already visited are walked back one at a time. The activity closes only when the
        // web view has no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings(WebView webView) {
        if (PatchProxy.proxy(new Object[]{webView}, this, changeQuickRedirect, false, 1072, new Class[]{WebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // set webview settings
        WebSettings webSettings = webView.getSettings();
        // The web view's default user agent is kept, and " lorridor" is appended to it.
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + " lorridor");
        // js支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 设置加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持获取手机本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 网页打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置WebView是否允许使用DomStorage,若设置为true,就能够保存一些简单的数据
        webSettings.setDomStorageEnabled(true);
        // 启用数据库存储
        webSettings.setDatabaseEnabled(true);
        // 启用定位
        webSettings.setGeolocationEnabled(true);
        // Sets high render priority and a background colour from resources, and gives focus to the
        // web view.
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes these three named JavaScript interfaces from the web view.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private void initWebClients() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Extends BridgeWebViewClient, and each override calls super so the bridge still sees URL
        // loads and page events.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 1083, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // 非http链接交给系统打开
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler, SslError sslError) {
                if (PatchProxy.proxy(new Object[]{webView, sslErrorHandler, sslError}, this, changeQuickRedirect, false, 1084, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{webView, url, bitmap}, this, changeQuickRedirect, false, 1085, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + url);
                // The spinner shows only when the new URL equals the last started one. On the
                // first load this holds because initViews set currentUrl to url; for a different
                // link, currentUrl still holds the old URL, so no spinner appears.
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(url)) {
                    showProgress();
                }
                currentUrl = url;
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 1086, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The title bar takes the page title, or is cleared when the title is empty.
                // Exceptions here are logged and go no further.
                try {
                    super.onPageFinished(webView, url);
                    if (!TextUtils.isEmpty(webView.getTitle())) {
                        setTextTitle(webView.getTitle());
                    } else {
                        setTextTitle("");
                    }

                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (PatchProxy.proxy(new Object[]{webView, new Integer(newProgress)}, this, changeQuickRedirect, false, 1087, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgressChanged(webView, newProgress);
                // The spinner is hidden as soon as progress passes 50, for example at 51. Later
                // calls above 50 repeat the hide.
                if (newProgress > 50) {
                    hideProgress();
                }
            }
        });
    }


    private String normalizeUrl(String outUrl) {
        return outUrl;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Pending presenter requests are cancelled and the web view is destroyed after
        // super.onDestroy, so no late results reach a torn-down screen.
        if (presenter != null) {
            presenter.cancelRequests();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_ctript_web;
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();

        // Builds the component from the base class's app component and modules, then injects this
        // activity. Without it, presenter would be null when initViews calls setView.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .apiModule(getApiModule())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }
}
