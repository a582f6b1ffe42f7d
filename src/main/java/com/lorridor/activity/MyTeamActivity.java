/*
 * Shows an agent web page in an X5 web view, signing its URL first when the host belongs to the
 * app. onCreate binds the views, shows the wallet overlay only for agent level 2, and wires the
 * close and pay buttons. It calls setupWebView before loadUrl, so the download, navigation and
 * progress handlers are in place for the first page. Navigation stays inside the web view, and
 * file downloads go to an external viewer.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.util.Arrays;
import java.util.List;

public class MyTeamActivity extends BaseActivity{
    @BindView(R.id.web_view)
    X5WebView webView;

    @BindView(R.id.rl_wallet_shad)
    RelativeLayout rlWalletShad;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_team;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("合伙人系统2.0");
        // The API base URL plus this path goes through resolveUrl, which signs it only when it
        // contains a configured host.
        String url = resolveUrl(ApiEndpoints.apiBaseUrl + "1/user/jumpAgentH5");
        // Only level 2 sees the wallet overlay; every other level, including an unset one, hides
        // it.
        if (XsjApp.getInstance().getAgentLevel() == 2) {
            rlWalletShad.setVisibility(View.VISIBLE);
        } else {
            rlWalletShad.setVisibility(View.GONE);
        }


        // The overlay's close icon ends the whole activity, not just the overlay.
        ivClose.setOnClickListener(this::onCloseClick);
        tvPay.setOnClickListener(this::onPayClick);
        setupWebView();
        webView.loadUrl(url);
    }

    final void onCloseClick(View view){
        finish();
    }

    final void onPayClick(View view){
        // Hands an app-scheme link to UiHelper using the base context rather than the activity.
        UiHelper.openUrlFromContext(getBaseContext(),"xsj://agent_pay");
    }

    private void setupWebView() {
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // If no app handles ACTION_VIEW for the URL, the exception is caught and only
                // printed, so the tap does nothing visible.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true on both branches, so every link loads in this web view instead of
                // an outside browser.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so such pages do not load.
                sslErrorHandler.cancel();
            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    super.onPageFinished(webView, url);
                    if (!TextUtils.isEmpty(webView.getTitle())) {
                        if (!webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                try {
                    // The spinner shows until progress reaches 50: for example, 30 keeps it
                    // visible and 80 hides it. The call runs on each progress update.
                    if (i < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }
                    if (!TextUtils.isEmpty(webView.getTitle())) {
                        if (!webView.getTitle().startsWith("http") && !webView.getTitle().contains(".com")) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // Signs the URL when it points at one of the app's own hosts
    private String resolveUrl(String url) {
        boolean match = false;
        if (!TextUtils.isEmpty(url)) {
            // Matching is by substring, so a host counts as matched wherever it appears in the
            // URL, including the query string.
            List<String> hosts = Arrays.asList(MyTeamActivity.this.getResources().getStringArray(R.array.host_array));
            for (String host : hosts) {
                if (url.contains(host)) {
                    match = true;
                    break;
                }
            }

            // Empty URLs and URLs with no matching host are returned unchanged.
            if (match) {
                url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
            }
        }
        return url;
    }
}
