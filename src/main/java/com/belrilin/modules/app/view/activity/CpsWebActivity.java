/*
 * Shows a web page for a GetCpsInfoEntity passed in the launching intent under "bundle_cps_info",
 * with a bottom bar, a timed pop-up and share actions built from the same entity. initViews reads
 * the entity and builds the start URL, signing it through NetworkClient when the entity's flag is
 * 1. It then configures the WebView, installs the clients and loads the page, and only after that
 * fills the overlay views. The web client callbacks keep reading and rewriting cpsInfo and
 * currentUrl, so these two fields are shared between setup and navigation. Both share buttons send
 * a server request whose result goes through handleShareEntity.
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
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.share.ZoneShareHelper;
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

import java.util.List;

public class CpsWebActivity extends MVPBaseActivity {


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
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * URL of the page that started loading most recently. initViews seeds it and onPageStarted
     * replaces it on every start, signed when the entity's flag is 1; it stays null when the
     * entity has no link.
     */
    private String currentUrl;
    /**
     * Stays null when the intent carries no entity, so every reader checks it first.
     */
    GetCpsInfoEntity cpsInfo;
    private String cachedText;
    /**
     * True while a mini-program share request is in flight, so repeat taps are dropped; the
     * callback clears it on both success and failure.
     */
    private boolean requesting;

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            cpsInfo = (GetCpsInfoEntity) getIntent().getSerializableExtra("bundle_cps_info");
        }
        // With an empty link currentUrl stays null, and appendParams then returns it unchanged.
        if (cpsInfo != null && !TextUtils.isEmpty(cpsInfo.getLink())) {
            currentUrl = cpsInfo.getLink();
        }
        if (cpsInfo != null && cpsInfo.getIsAddParamrter() == 1) {
            currentUrl = appendParams(currentUrl);
        }
        // Settings and clients are installed before loadUrl so the first request already carries
        // the user-agent suffix and passes through the overriding client.
        configWebView(webView);
        setupWebClients();
        webView.loadUrl(currentUrl);
        leftTextView.setVisibility(View.GONE);
        leftCloseImage.setImageResource(R.drawable.ic_web_close);
        leftCloseImage.setVisibility(View.VISIBLE);
        // The close icon finishes the activity at once, whereas the back key first walks back
        // through the web history.
        leftCloseImage.setOnClickListener(v -> {
            finish();
        });
        showCpsInfo(cpsInfo);
    }

    @Override
    public void initReqAction() {

    }

    /**
     * Picks one of two layouts. With a mini-program path, a share image and shareBtnPos 1, the
     * only share entry is a title-bar icon and the bottom bar is hidden. Otherwise the tip, rule,
     * share text and pop-up are each shown only when their text is present. A null entity leaves
     * every view as the layout defines it.
     */
    public void showCpsInfo(GetCpsInfoEntity entity) {
        if (entity == null) {
            return;
        }
        final GetCpsInfoEntity.ShareBean share = entity.getShare();

        // Example: wxPath "p", imgSrc "i" and shareBtnPos 1 take this branch; with shareBtnPos 0
        // the bottom-bar branch runs even though the path and image are set.
        if (!TextUtils.isEmpty(entity.getWxPath()) && share != null && !TextUtils.isEmpty(share.getImgSrc()) && share.getShareBtnPos() == 1) {
            setRightBackground(R.drawable.ic_detail_share);
            llBottom.setVisibility(View.GONE);
            setRightImageOnclick(view -> {
                requestMiniShare(entity.getWxPath(), share.getImgSrc());
            });
        } else {
            if (!TextUtils.isEmpty(entity.getTipText())) {
                mTvTipMessage.setVisibility(View.VISIBLE);
                mTvTipMessage.setText(entity.getTipText());
            } else {
                mTvTipMessage.setVisibility(View.GONE);
            }
            final GetCpsInfoEntity.RuleBean rule = entity.getRule();
            if (rule != null && !TextUtils.isEmpty(rule.getText())) {
                mTvRegulation.setVisibility(View.VISIBLE);
                mTvRegulation.setText(rule.getText());
                // The rule text is shown even without a link; a tap then does nothing.
                mTvRegulation.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(rule.getLink())) {
                        UiHelper.openUrlFromContext(CpsWebActivity.this, rule.getLink());
                    }
                });

            } else {
                mTvRegulation.setVisibility(View.GONE);
            }
            if (share != null && !TextUtils.isEmpty(share.getShareText())) {
                mTvShareBack.setVisibility(View.VISIBLE);
                mTvShareBack.setText(share.getShareText());
                // With shareImage 1 a tap fetches share content from the server; with any other
                // value it only copies copyValue to the clipboard.
                if (1 == share.getShareImage()) {
                    mTvShareBack.setOnClickListener(v -> {
                        // A tap does nothing when either the id or the original URL is empty.
                        if (!TextUtils.isEmpty(entity.getId()) && !TextUtils.isEmpty(entity.getOriginalUrl())) {
                            requestShareInfo(entity.getId(), entity.getOriginalUrl());
                        }
                    });
                } else {
                    mTvShareBack.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(share.getCopyValue())) {
                            AppHelper.copyTextWithMessage(CpsWebActivity.this, share.getCopyValue(), "复制成功");
                        }
                    });
                }
            } else {
                mTvShareBack.setVisibility(View.GONE);
            }
            final GetCpsInfoEntity.HighestBean highest = entity.getHighest();

            // All three of percent, remark and logo must be present, or the pop-up stays hidden.
            if (highest != null && !TextUtils.isEmpty(highest.getPercent()) && !TextUtils.isEmpty(highest.getRemark()) && !TextUtils.isEmpty(highest.getLogoUrl())) {
                llPop.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvLogo, highest.getLogoUrl());
                tvNotice.setText(highest.getRemark());
                tvNum.setText(highest.getPercent());
                llPop.setOnClickListener(view -> {
                    llPop.setVisibility(View.GONE);
                });
                // The pop-up closes either on a tap or by itself 2000 ms later, through hidePop.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    hidePop();
                }, 2000);
            } else {
                llPop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends request 679 with the mini-program path and image. A success goes to handleShareEntity
     * and a failure shows result.toString() as a toast.
     */
    private void requestMiniShare(String miniPath, String shareImage) {
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(679, ZoneShareEntity.class, (success, result) -> {
            if (success) {
                handleShareEntity((ZoneShareEntity) result);
            } else {
                showToast(result.toString());
            }
            requesting = false;
            hideProgress();
        }, new NameValue("miniPath", miniPath), new NameValue("shareImage", shareImage));

    }

    /**
     * Sends request 668 with the entity id and original URL. Unlike requestMiniShare it does not
     * check or set requesting, so each tap issues its own request.
     */
    private void requestShareInfo(String id, String url) {
        showProgress();
        NetworkClient.getInstance().get(668, ZoneShareEntity.class, (success, result) -> {
            if (success) {
                handleShareEntity((ZoneShareEntity) result);
            } else {
                showToast(result.toString());
            }
            hideProgress();
        }, new NameValue("id", id), new NameValue("url", url));

    }

    /**
     * Copies the share content to the clipboard when it is present. It opens a share dialog only
     * when the image list is non-null, even if that list is empty. Type 2 opens the full dialog
     * and every other type opens the basic one. Example: images null and content "abc" only copies
     * "abc"; images [] and type 2 opens the full dialog.
     */
    private void handleShareEntity(ZoneShareEntity entity) {
        if (entity == null) {
            return;
        }
        List<String> images = entity.getShareImages();
        String title = entity.getShareContent();
        if (images == null && TextUtils.isEmpty(title)) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            AppHelper.copyTextWithMessage(this, title, getString(R.string.copy_text_success));
        }

        if (images != null) {
            if (entity.getShareType() == 1) {
                ZoneShareHelper.create(this, entity).showBasicShareDialog("cps_web_activity");
            } else if (entity.getShareType() == 2) {
                ZoneShareHelper.create(this, entity).showFullShareDialog("cps_web_activity");
            } else {
                ZoneShareHelper.create(this, entity).showBasicShareDialog("cps_web_activity");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves through the web history first and leaves the activity only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView(final WebView webView) {
        WebSettings settings = webView.getSettings();
        // The " shopclient" suffix lets the loaded pages tell they are running inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + " shopclient");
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
        // Text zoom is fixed at 100 so the page's layout does not follow the system font scale.
        settings.setTextZoom(100);
        settings.setGeolocationEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setBackgroundColor(getResources().getColor(R.color.bkg_a));
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes these three named JavaScript interfaces from the view.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private void setupWebClients() {

        webView.setWebViewClient(new com.github.lzyzsds.tbsjsbridges.BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (isCpsLinkHost(url)) {
                        webView.loadUrl(appendParams(url));
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    if (url.startsWith("xsj")) {
                        UiHelper.openUrlFromContext(CpsWebActivity.this, url);
                        return true;
                    }
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtils.logThrowable(e);
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with invalid certificates are not loaded
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String outUrl, Bitmap favicon) {
                LogUtils.logVerbose(getTag(), "onPageStarted outUrl:" + outUrl);
                // Progress is shown only when the starting URL equals the stored one, such as the
                // first load of the start URL. The stored URL is then replaced, signed when the
                // flag is 1, and the same value is passed on to the bridge client.
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(outUrl)) {
                    showProgress();
                }
                if (cpsInfo != null && cpsInfo.getIsAddParamrter() == 1) {
                    outUrl = appendParams(outUrl);
                }
                currentUrl = outUrl;
                super.onPageStarted(view, outUrl, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        // The title bar follows the page's title and is cleared when the page has
                        // none; errors here are only logged.
                        setTextTitle(view.getTitle());
                    } else {
                        setTextTitle("");
                    }
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The progress indicator is hidden once loading passes 50 rather than waiting for
                // 100.
                if (newProgress > 50) {
                    hideProgress();
                }
            }
        });
    }

    private void hidePop() {
        // Checks for null because this runs from a delayed post and may find the view field
        // already cleared.
        if (llPop != null) {
            llPop.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when there is no entity, the flag is not 1 or the link is empty. Otherwise it
     * compares the two hosts ignoring case; a URL without a host never matches, and neither does
     * an empty link host.
     */
    private boolean isCpsLinkHost(String url) {
        if (cpsInfo == null || cpsInfo.getIsAddParamrter() != 1 || TextUtils.isEmpty(cpsInfo.getLink())) {
            return false;
        }
        String linkHost = Uri.parse(cpsInfo.getLink()).getHost();
        String urlHost = Uri.parse(url).getHost();
        return !TextUtils.isEmpty(linkHost) && linkHost.equalsIgnoreCase(urlHost);
    }

    /**
     * A null or empty URL is returned unchanged; any other URL is replaced by NetworkClient's
     * signed form.
     */
    private String appendParams(String url) {
        if (!TextUtils.isEmpty(url)) {
            url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
        }
        return url;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and a failure is logged so that
        // super.onDestroy still runs.
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
        super.onDestroy();

    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Injects this activity's dependencies through a view component built from the app
        // component and the API and view modules.
        ViewComponentImpl.builder().appComponent(getAppComponent())
                .apiModule(getApiModule())
                .viewModule(getViewModule()).build().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_cps_web;
    }
}
