/*
 * Hosts a partner shopping page in a bridge-enabled WebView, with a refresh button, a close button
 * and optional tip, rule, share and popup views. onCreate takes the start URL from the intent's
 * serialized cps info and may sign it. URI params can then override that URL before the WebView is
 * configured and loaded and the overlay views are bound. While browsing, http links whose vip.com
 * URL carries a product or detail id open an in-app detail route instead of loading. The url field
 * follows the latest http navigation, and positionId from the URI params is added to those in-app
 * routes.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.BridgeWebViewClient;
import com.github.lzyzsds.jsbridge.DefaultHandler;
import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipWebViewActivity extends BaseActivity {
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
    @BindView(R.id.tv_regulation)
    TextView mTvRegulation;
    @BindView(R.id.tv_tip)
    TextView mTvTipMessage;
    /**
     * Holds the start URL at creation, then is overwritten by every http navigation the WebView
     * client sees.
     */
    protected String url;
    /**
     * Set only from URI params; it is appended to in-app detail routes when non-empty.
     */
    private String positionId;
    private Unbinder unbinder;
    private boolean autoRefresh = true;
    /**
     * Read from the "bundle_cps_info" extra; when it is null the link, the signing and the overlay
     * views are all left untouched.
     */
    GetCpsInfoEntity cpsInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vip_normal_webview;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()!=null){
            cpsInfo= (GetCpsInfoEntity) getIntent().getSerializableExtra("bundle_cps_info");
        }
        if(cpsInfo!=null&&!TextUtils.isEmpty(cpsInfo.getLink())){
            url=cpsInfo.getLink();
        }
        // Signing runs after the link is copied, so it wraps the partner link; when the link is
        // empty, appendTrackingParams returns url unchanged.
        if(cpsInfo!=null&&cpsInfo.getIsAddParamrter()==1){
            url=appendTrackingParams(url);
        }
        // Views must be bound before setupWebView and bindCpsInfo use webView and the overlay
        // fields.
        unbinder = ButterKnife.bind(this);
        setRightBackground(R.drawable.ic_web_refresh);
        setRightImageOnclick(v -> onRefreshClicked(v));
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        leftCloseImage.setOnClickListener(v -> onCloseClicked(v));

        // Runs after the cps link is set, so URI params win: when they are present, url becomes
        // whatever the "url" entry returns and replaces the partner link.
        if (mUriParams != null) {
            url = mUriParams.get("url");
            positionId = mUriParams.get("positionId");

        }
        setupWebView();
        webView.loadUrl(url);
        bindCpsInfo(cpsInfo);
    }

    final void onRefreshClicked(View view) {

        webView.reload();
    }

    final void onCloseClicked(View view) {

        finish();
    }

    /**
     * Each overlay view is shown only when its text is non-empty and is hidden otherwise; a null
     * entity leaves the layout's default visibility.
     */
    public void bindCpsInfo(GetCpsInfoEntity cpsInfo) {
        if(cpsInfo==null){
            return;
        }

        if(!TextUtils.isEmpty(cpsInfo.getTipText())){
            mTvTipMessage.setVisibility(View.VISIBLE);
            mTvTipMessage.setText(cpsInfo.getTipText());
        }else{
            mTvTipMessage.setVisibility(View.GONE);
        }

        GetCpsInfoEntity.RuleBean ruleBean = cpsInfo.getRule();
        if (ruleBean != null&&!TextUtils.isEmpty(ruleBean.getText())) {
            mTvRegulation.setVisibility(View.VISIBLE);
            mTvRegulation.setText(ruleBean.getText());
            mTvRegulation.setOnClickListener(v -> onRuleClicked(ruleBean, v));
        } else {
            mTvRegulation.setVisibility(View.GONE);
        }

        GetCpsInfoEntity.ShareBean shareBean = cpsInfo.getShare();
        if (shareBean != null&&!TextUtils.isEmpty(shareBean.getShareText())) {
            mTvShareBack.setVisibility(View.VISIBLE);
            mTvShareBack.setText(shareBean.getShareText());
            mTvShareBack.setOnClickListener(v -> onShareClicked(shareBean, v));
        } else {
            mTvShareBack.setVisibility(View.GONE);
        }

        GetCpsInfoEntity.HighestBean highest = cpsInfo.getHighest(); //弹窗广告，如果全部不为空
        // The popup needs all three of percent, remark and logo URL; if any one is missing it
        // stays hidden.
        if (highest == null || TextUtils.isEmpty(highest.getPercent()) || TextUtils.isEmpty(highest.getRemark()) || TextUtils.isEmpty(highest.getLogoUrl())) {
            llPop.setVisibility(View.GONE);
        } else {
            llPop.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvLogo, highest.getLogoUrl());
            tvNotice.setText(highest.getRemark());
            tvNum.setText( highest.getPercent());
            // Tapping the popup hides it early; the delayed hide then just sets GONE again.
            llPop.setOnClickListener(v -> onPopCloseClicked(v));
            new Handler().postDelayed(() -> hidePop(), 2000);  //2秒定时器隐藏弹窗
        }
    }

    final void onRuleClicked(GetCpsInfoEntity.RuleBean ruleBean, View view) {
        // A rule with display text but no link shows its label, but taps on it do nothing.
        if(!TextUtils.isEmpty(ruleBean.getLink())){
            UiHelper.openUrlFromContext(this, ruleBean.getLink());
        }
    }

    final void onShareClicked(GetCpsInfoEntity.ShareBean shareBean, View view) {
        // Copies the share value to the clipboard and shows a confirmation message; an empty value
        // does nothing.
        if(!TextUtils.isEmpty(shareBean.getCopyValue())){
            AppHelper.copyTextWithMessage((Context) this,shareBean.getCopyValue(),"复制成功");//复制
        }
    }

    final void onPopCloseClicked(View view) {
        llPop.setVisibility(View.GONE);
    }

    final void hidePop(){
        // The delayed hide can fire after onDestroy has unbound the views and set llPop to null,
        // hence the check.
        if(llPop!=null){
            llPop.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the link as given when it is empty; otherwise returns the network client's
     * signed-URL result, built with no extra params and the trailing flag set.
     */
    private String appendTrackingParams(String link) {
        if (!TextUtils.isEmpty(link)) {
            link = NetworkClient.getInstance().buildSignedUrl(link, null, null, true);
        }
        return link;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Appends a " lorridor" token to the device's default user agent and keeps the original
        // string.
        settings.setUserAgentString(ua + " lorridor");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes three named JavaScript interfaces from the WebView before the bridge handlers
        // are registered below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Installs the bridge client, then the default and share handlers that answer bridge calls
        // from the page.
        setupWebViewClient();
        webView.setDefaultHandler(new DefaultHandler());
        ShareUtils.registerSqbHandler(this,webView);
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {

                // Any SSL error cancels the request, so a page with a certificate error does not
                // load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String currentUrl) {
                // Non-http schemes skip this block and are consumed by returning true without
                // loading.
                if (currentUrl.startsWith("http")) {
                    url = currentUrl;
                    String canPurchaseItemId = extractItemId(currentUrl);
                    if (!TextUtils.isEmpty(canPurchaseItemId)) {
                        currentUrl = "xsj://coupon/vip/detail?itemId=" + canPurchaseItemId + "&goodSource=4";
                        if (!TextUtils.isEmpty(positionId)) {
                            currentUrl += ("&positionId=" + positionId);
                        }
                        UiHelper.openUrlFromContext(getBaseContext(), currentUrl);
                    } else {
                        autoRefresh = true;
                        // Links without an item id go to the bridge client, which decides whether
                        // to load them.
                        return super.shouldOverrideUrlLoading(view, currentUrl);
                    }
                    autoRefresh = true;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String cUrl) {
                try {
                    super.onPageFinished(view, cUrl);
                    // A title that is empty or starts with http leaves the toolbar title blank.
                    if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http")) {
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

    private String extractItemId(String url) {

        //提取itemId
        String vipUrlPart = "";
        Uri uri = null;
        try {
            uri = Uri.parse(url);
            if (uri.getHost().contains("vip.com")) {
                // The pattern runs against the whole URL, not just the path, and only its first
                // match is used.
                Pattern pattern = Pattern.compile("[a-z]+-\\d+-\\d+");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    url = url.substring(matcher.start(), matcher.end());
                    if (url.startsWith("product") || url.startsWith("detail")) {
                        vipUrlPart = url.split("-")[2];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipUrlPart;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when no
        // earlier page remains.
        if (webView.canGoBack()) {
            autoRefresh = true;
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, so later callbacks must null-check views, as
        // hidePop does.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
