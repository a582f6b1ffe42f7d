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
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.network.bean.XsjApplyResp;
import com.lorridor.ui.utils.X5WebView;
import com.lorridor.utils.UiHelper;

import java.util.Arrays;
import java.util.List;

public class TuanAppayActivity extends BaseActivity {
    private String unusedUrl;
    /**
     * Page loaded once request 552 reports an existing application; replaced by its signed form in
     * onCreate before any load.
     */
    private String joinedUrl;
    /**
     * Page loaded when no application exists yet; also signed in onCreate before use.
     */
    private String applyUrl;
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.tv_not_agent)
    TextView tvNoAgent;

    @BindView(R.id.ll_tui)
    LinearLayout llTui;

    private boolean pending = false;
    private String leaderTitle = "";
    /**
     * Set to "1" for agent level 3 and "2" for level 5 by each request method; stays empty for
     * other levels, so handleApplyResult only runs after it has been set.
     */
    private String roleType = "";
    private boolean active = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Read from the static UiHelper fields once at creation, so later changes to them do not
        // reach this screen.
        joinedUrl = UiHelper.tuanUrl;

        applyUrl = UiHelper.regimentalUrl;

        leaderTitle = "团长";
        // Tapping the toolbar title reloads the current page.
        getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadClick(v);
            }
        });

        // Starting label; checkApplyStatus replaces it when an application already exists.
        tvNoAgent.setText("立即申请成为" + leaderTitle);
        // Signing has to happen before checkApplyStatus, because its callback loads these fields
        // as they are at that moment.
        joinedUrl = resolveUrl(joinedUrl);
        applyUrl = resolveUrl(applyUrl);
        initWebView();
        // The page load happens in the asynchronous callback, so the WebView stays blank until
        // request 552 answers.
        checkApplyStatus();

        llTui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onApplyClick(v);
            }
        });
    }

    final void onReloadClick(View view){
        webView.reload();
    }

    final void onApplyClick(View view){
        checkGroupRole();
    }

    @Override
    public void initReqAction() {

    }

    private void checkApplyStatus() {

        // Agent level 3 maps to type "1" and level 5 to type "2"; any other level returns here
        // without a request.
        if (XsjApp.getInstance().getAgentLevel() == 3) {
            roleType = "1";
        } else if (XsjApp.getInstance().getAgentLevel() == 5) {
            roleType = "2";
        } else {
            return;
        }
        NameValue[] params = new NameValue[]{
                new NameValue("type", roleType)
        };
        NetworkClient.getInstance().get(552, XsjApplyResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (success) {
                    XsjApplyResp resp = (XsjApplyResp) result;
                    // A hasApply of 1 loads the joined page and changes the button label; any
                    // other value loads applyUrl.
                    if (resp.getHasApply() ==1) {
                        webView.loadUrl(joinedUrl);
                        tvNoAgent.setText("立即查看详情");
                    } else {
                        webView.loadUrl(applyUrl);
                    }
                } else {
                    // On failure the result object is shown through toString, so the callback
                    // expects it to be non-null.
                    showToast(result.toString());
                }
            }
        }, params);
    }

    /**
     * Repeats the status request on every tap, so the decision uses the server state at that
     * moment rather than the reply fetched at creation.
     */
    private void checkGroupRole() {

        if (XsjApp.getInstance().getAgentLevel() == 3) {
            roleType = "1";
        } else if (XsjApp.getInstance().getAgentLevel() == 5) {
            roleType = "2";
        } else {
            return;
        }

        NameValue[] params = new NameValue[]{
                new NameValue("type", roleType)
        };
        NetworkClient.getInstance().get(552, XsjApplyResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (success) {
                    XsjApplyResp resp = (XsjApplyResp) result;
                    handleApplyResult(resp);
                } else {
                    showToast(result.toString());
                }
            }
        }, params);
    }

    private void handleApplyResult(XsjApplyResp resp) {
        if (resp == null) {
            return;
        }
        // The group role number is turned into a string and compared with roleType; for example
        // groupRole 1 with roleType "1" shows a toast and opens the index.
        if (roleType.equals(resp.getGroupRole() + "")){
            if (roleType.equals("1")) {
                showToast("你已经成为团长");
            }
            if (roleType.equals("2")) {
                showToast("你已经成为军长");
            }
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://index");
        } else {
            // With no application, a true status opens the result screen without a status
            // parameter, and that screen then submits one. With an application, only appStatus 0
            // or 2 navigates; any other value does nothing.
            if (resp.getHasApply() == 0) {
                if (resp.isStatus()) {
                    UiHelper.openUrlFromContext(getBaseContext(), "xsj://tuan_result");
                } else {
                    showToast("您还不满足条件");
                }
            } else {

                if (resp.getAppStatus() == 0) {
                    UiHelper.openUrlFromContext(getBaseContext(), "xsj://tuan_result?status=0");
                } else if (resp.getAppStatus() == 2) {
                    UiHelper.openUrlFromContext(getBaseContext(), "xsj://tuan_result?status=2");
                }
            }
        }

    }

    private void initWebView() {
        // Downloads go to an external ACTION_VIEW intent; if no activity can take it, the
        // exception is caught and logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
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
                // If the superclass does not handle the URL, it is loaded in this same view and
                // true is returned, so links stay inside the WebView.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    hideProgress();
                    super.onPageFinished(view, url);
                    // Titles that are empty, start with "http" or contain ".com" look like
                    // addresses and blank the toolbar title; for example "shop.com/list" gives "".
                    if (TextUtils.isEmpty(view.getTitle()) || view.getTitle().startsWith("http") || view.getTitle().contains(".com")) {
                        setTextTitle("");
                    } else {
                        setTextTitle(view.getTitle());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    // Below 50 percent the spinner shows without a shadow, and from 50 on it is
                    // hidden, so it can disappear before onPageFinished runs.
                    if (newProgress < 50) {
                        showProgressWithoutShadow();
                    } else {
                        hideProgress();
                    }

                    if (!TextUtils.isEmpty(view.getTitle()) && !view.getTitle().startsWith("http") && !view.getTitle().contains(".com")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Signs the URL only if it contains one of the hosts in R.array.host_array; the break stops
     * after the first match, so the URL is signed at most once. Empty or null input is returned
     * unchanged.
     */
    private String resolveUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            List<String> hostArray = Arrays.asList(getResources().getStringArray(R.array.host_array));
            for (String host : hostArray) {
                if (url.contains(host)) {
                    url = NetworkClient.getInstance().buildSignedUrl(url, null, null, true);
                    break;
                }
            }
        }
        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown.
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
        return R.layout.activity_tuan_apply;
    }
}
