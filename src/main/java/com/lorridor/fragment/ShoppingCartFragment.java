/*
 * Shows a shopping-cart web page in a WebView under a toolbar, with a login panel (llContent) that
 * is hidden once AlibcLogin reports a logged-in session. Login state is checked each time the view
 * is created and again after a successful login from the panel's button. The toolbar back icon and
 * the hardware back key both step back through the WebView history. The back icon appears only
 * while there is history and the page URL is not the cart page itself.
 */
package com.lorridor.fragment;

import android.text.TextUtils;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.utils.Logger;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_left_icon)
    ImageView ivBack;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llContent;
    private View rootView;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors from the login SDK are logged instead of stopping fragment creation.
        try {
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            alibcLogin.getSession();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The icon is hidden on every start; webViewClient shows it again once history allows
        // going back.
        ivBack.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused; a reused view is detached from its old parent so
        // it can be attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_cart_web, container, false);
        } else {
            ViewGroup viewParent = (ViewGroup) rootView.getParent();
            if (viewParent != null) {
                viewParent.removeView(rootView);
            }
        }
        // Binding runs on every call because onDestroyView unbinds, which clears the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Logged-in users skip the login panel; everyone else sees it.
        if (AlibcLogin.getInstance().isLogin()) {
            hideContent();
        } else {
            llContent.setVisibility(View.VISIBLE);
        }
        ivBack.setVisibility(View.GONE);
        ivBack.setImageResource(R.drawable.back_dark);
        tvTitle.setText(R.string.mine_shopping_cart);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting a client keeps link navigation inside this WebView and reports page starts to
        // webViewClient.
        webView.setWebViewClient(webViewClient);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is consumed, so one press goes back one page; with no history
                // the key is left for the fragment or activity to handle.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Built with the fragment, before any view exists, so its callback checks the bound fields for
     * null.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!TextUtils.isEmpty(url)) {
                // Bound fields are null after unbind, so a page event arriving then is ignored.
                if (null != ivBack) {
                    // With history, a URL containing "cart.html" still hides the icon, since that
                    // is the cart's own page.
                    if (null != webView && webView.canGoBack() && !url.contains("cart.html")) {
                        ivBack.setVisibility(View.VISIBLE);
                    } else {
                        ivBack.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @OnClick(R.id.toolbar_left_icon)
    public void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 淘宝登录
     */
    @OnClick(R.id.tv_taobao_login)
    public void onTaoBaoLoginClick(View view) {
        // On success the login panel is hidden; on failure the SDK message is only logged, and the
        // panel stays.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                showToast(getString(R.string.taobao_auth_success));
                hideContent();
            }

            @Override
            public void onFailure(int code, String message) {
                showToast(getString(R.string.taobao_auth_failure));
                Logger.log("授权登陆失败：" + message);
            }
        });
    }

    private void hideContent() {
        // GONE also frees the panel's layout space for the WebView.
        llContent.setVisibility(View.GONE);
    }
}
