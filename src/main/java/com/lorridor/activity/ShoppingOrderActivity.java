/*
 * Shows the shopping-order screen with the same layout as the cart screen. After the views are
 * bound, it attaches a WebViewClient that reveals the back icon, checks the Alibc login state, and
 * shows the content panel when no user is logged in. The login button opens the Alibc login flow,
 * shows a toast with the result, and calls onLoggedIn on success. The back icon goes back through
 * the WebView history before closing the activity.
 */
package com.lorridor.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;

public class ShoppingOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llContent;
    @BindView(R.id.ic_ali_shop)
    ImageView aliShop;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.toolbar_left_icon)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors from reading the session are logged so that creation continues.
        try {
            AlibcLogin.getInstance().getSession();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        ButterKnife.bind(this);
        // The client is attached right after binding so that its onPageStarted handler sees every
        // page loaded into the view.
        webView.setWebViewClient(webViewClient);
        // When logged in, control passes to onLoggedIn; otherwise llContent is made visible.
        if (AlibcLogin.getInstance().isLogin()) {
            onLoggedIn();
        } else {
            llContent.setVisibility(View.VISIBLE);
        }
        aliShop.setImageResource(R.drawable.ic_shopping_order);
        ivBack.setImageResource(R.drawable.back_dark);
        tvTitle.setText(R.string.mine_shopping_order);
    }

    @Override
    protected void initReqAction() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @OnClick(R.id.btn_tb_login)
    public void onTaoBaoLoginClick(View view) {
        // Opens the SDK's login flow. On success it shows a success toast and continues to
        // onLoggedIn; on failure it shows a failure toast and logs the message the SDK returned.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                showToast(getString(R.string.taobao_auth_success));
                onLoggedIn();
            }

            @Override
            public void onFailure(int i, String s) {
                showToast(getString(R.string.taobao_auth_failure));
                LogUtils.logError(LogUtils.TAG, "授权登陆失败：" + s, null);
            }
        });
    }

    @OnClick(R.id.toolbar_left_icon)
    public void onBackClick(View view) {
        // While the WebView has history, back steps through it; the activity finishes only when no
        // history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Makes the back icon visible when a page whose URL passes UrlUtils.isValidUrl starts loading
     * and the view has history to go back to.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (UrlUtils.isValidUrl(url) && null != ivBack && null != webView && webView.canGoBack()) {
                ivBack.setVisibility(View.VISIBLE);
            }
        }
    };

    private void onLoggedIn() {
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shopping_cart_web;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
}
