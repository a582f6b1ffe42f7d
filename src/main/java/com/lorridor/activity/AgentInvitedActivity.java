/*
 * Shows the agent probation or partner page in an embedded X5 web view, with native buttons that
 * lead to pay screens. onCreate reads the only_pay URI flag, signs the probation URL when it
 * points at a configured host, sets up views and web clients, then loads the URL. setupViews picks
 * the visible buttons and title from the app's agent level. It also installs the web view
 * handlers: in-page links stay in the view, downloads go to an external viewer, SSL errors cancel
 * the load, and a spinner follows load progress. The web view is destroyed along with the
 * activity.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.util.Arrays;
import java.util.List;

public class AgentInvitedActivity extends BaseActivity {
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.ll_invite_agent)
    LinearLayout llInviteAgeny;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_only_pay)
    TextView tvOnlyPay;
    @BindView(R.id.ll_tui)
    LinearLayout llTui;
    @BindView(R.id.ll_test_agent)
    LinearLayout llTestAgent;
    private String payUrl;
    private boolean onlyPayMode = false;//进入仅仅支付模式
    private boolean hasLoaded = false;
    private String inviteUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String originUrl = UiHelper.probationUrl;
        // Only the exact string "1" turns on onlyPayMode; missing URI params or any other value
        // leave it false.
        if (mUriParams != null && mUriParams.get("only_pay") != null
                && "1".equals(mUriParams.get("only_pay"))){
            onlyPayMode = true;
        }
        String url = resolveUrl(originUrl);
        setupViews();
        webView.loadUrl(url);
    }

    @Override
    public void initReqAction() {
    }

    private void setupViews(){
        // Agent level 2 shows only the pay-only button and the probation-ended title. Any other
        // level shows the trial-agent row and the partner title.
        if (XsjApp.getInstance().getAgentLevel() == 2){
            tvOnlyPay.setVisibility(View.VISIBLE);
            llTestAgent.setVisibility(View.GONE);
            setTextTitle("见习期已结束");
        }else {
            tvOnlyPay.setVisibility(View.GONE);
            llTestAgent.setVisibility(View.VISIBLE);
            setTextTitle("合伙人");
        }
        llTestAgent.setOnClickListener(new AgentInvitedOpenClickListener(this));
        tvOnlyPay.setOnClickListener(new AgentInvitedRefreshClickListener(this));
        tvPay.setOnClickListener(new AgentInvitedClickListener(this));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads go to whatever app handles ACTION_VIEW for the URL. If none does,
                // startActivity throws and the exception is only printed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A URL the default client already claims is left to it. Any other URL is loaded
                // in this same web view, and returning true keeps it from opening elsewhere.
                if (super.shouldOverrideUrlLoading(webView, url)) {
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops any page with a certificate error from loading instead of
                // proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    super.onPageFinished(webView, url);
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http")) {
                        if (webView.getTitle().contains(".com")){
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                try {
                    // The shadowless spinner shows below 50 percent and hides from 50 on. For
                    // example, progress 30 shows it and 80 hides it, re-evaluated on each progress
                    // callback.
                    if (newProgress < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    if (!TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().startsWith("http") &&
                            !webView.getTitle().contains(".com")){
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 分享逻辑，打开分享连接
     */
    final void onShareClick(View v){
        UiHelper.openUrlFromContext(getBaseContext(),"xsj://app/mine/shareImage");
    }

    /**
     * 充值逻辑，打开充值界面
     */
    final void onPayClick(View v){
        UiHelper.openUrlFromContext(getBaseContext(),"xsj://agent_pay");
    }
    /**
     * 跳转到充值界面
     */
    final void onTestAgentClick(View v){
        UiHelper.openUrlFromContext(getBaseContext(),"xsj://agent_pay");
    }

    /**
     * Returns the URL unchanged when it is empty or contains none of the host_array entries as a
     * substring. The first entry it contains makes NetworkClient build and return a signed URL
     * instead. For example, a URL holding a listed host is signed, while any other URL loads as
     * given.
     */
    private String resolveUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            List<String> hosts = Arrays.asList(getResources().getStringArray(R.array.host_array));
            for (String s : hosts) {
                if (url.contains(s)) {
                    NetworkClient client = NetworkClient.getInstance();
                    return client.buildSignedUrl(url, null, null, true);
                }
            }
        }
        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view when the screen goes away, after the base class has finished its
        // own teardown.
        webView.destroy();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agent_invited;
    }
}
