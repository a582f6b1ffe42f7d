/*
 * Shows the user's "mine" page: an activity-order entry and a score row, filled from a stored code
 * and, for logged-in app users, from request 667, plus the Taobao authorization status read from
 * AlibcLogin. onCreate binds the views and loads the active info once. onResume re-reads the
 * Taobao session each time the page returns to the front. Entry clicks route through UrlRouter,
 * and the authorization row either starts login or, after confirmation, logs out; both paths
 * redraw the labels through refreshAuthStatus.
 */
package com.lorridor.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.ConfirmDialog;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.UrlRouter;

/**
 * 我的
 */
public class MineInfoActivity extends BaseActivity {

    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.ll_taobao_auth)
    LinearLayout llTaobaoAuth;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_taobao_login)
    TextView tvTaobaoLogin;

    /**
     * Code passed to the order page. It is set from the stored "mine_code" value and then replaced
     * by the server's code; an empty value makes the order click do nothing.
     */
    private String orderNum;

    @Override
    protected void initReqAction() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before loadActiveInfo, which touches the bound views.
        ButterKnife.bind(this);
        setTextTitle("我的");
        loadActiveInfo();
    }

    @OnClick({R.id.tv_order, R.id.ll_score, R.id.tv_order_tb, R.id.tv_cart,R.id.ll_taobao_auth})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order://活动订单
                // Without a code the order entry has nothing to open, so the click is ignored.
                if (!TextUtils.isEmpty(orderNum)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_num", orderNum);
                    UrlRouter.openWithBundle(getBaseContext(), "xsj://order_num", bundle);
                }
                break;
            case R.id.ll_score://商券
                UrlRouter.open(getBaseContext(), "xsj://sqb_integral");
                break;
            case R.id.tv_order_tb://淘宝订单
                UrlRouter.open(getBaseContext(), "xsj://shop_order");
                break;
            case R.id.tv_cart://购物车
                UrlRouter.open(getBaseContext(), "xsj://shop_cart");
                break;
            case R.id.ll_taobao_auth:
                toggleTaobaoAuth();
                break;
        }
    }

    private void loadActiveInfo() {
        // The score row stays hidden unless the server reports scoreStatus 1.
        llScore.setVisibility(View.GONE);
        // The stored code lets the order entry appear at once, before the network reply or without
        // one.
        if (!TextUtils.isEmpty(SpUtils.getString("mine_code", ""))) {
            orderNum = SpUtils.getString("mine_code", "");
            tvOrder.setVisibility(View.VISIBLE);
        }
        // Only logged-in users query the server; otherwise the page shows only what the stored
        // code allows.
        if (XsjApp.getInstance().isLoggedIn()) {
            NetworkClient.getInstance().request(667, ActiveResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean success, final Object resp) {
                    if (success) {
                        ActiveResp activeResp = (ActiveResp) resp;
                        // A null reply or an appId of 0 counts as no active info and leaves the
                        // stored-code state untouched.
                        if (null != activeResp && activeResp.getAppId() != 0) {
                            if (activeResp.getScoreStatus() == 1) {
                                llScore.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(activeResp.getScore())) {
                                    // The score arrives as text and is shown as a whole number by
                                    // dropping the fraction, e.g. "12.7" becomes 12. Non-empty
                                    // text must therefore be numeric.
                                    double score = Double.parseDouble(activeResp.getScore());
                                    tvScore.setText((int) score + "");
                                } else {
                                    tvScore.setText("0");
                                }
                            }
                            // The server code overrides the stored one, so an empty code here
                            // hides an order entry that the stored value had shown.
                            orderNum = activeResp.getCode();
                            if (!TextUtils.isEmpty(orderNum)) {
                                tvOrder.setVisibility(View.VISIBLE);
                            } else {
                                tvOrder.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        Logger.e(resp.toString());
                    }
                }
            });
        }

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here picks up a login or logout completed on another screen, such as the
        // Taobao login page.
        refreshAuthStatus();
    }

    /**
     * 只有存在session且已登录时才视为已授权
     */
    private void refreshAuthStatus() {
        // In the authorized state the tip line says authorized and the status line offers logout;
        // otherwise both labels invite the user to authorize.
        if (AlibcLogin.getInstance().getSession() != null && AlibcLogin.getInstance().isLogin()) {
            tvTaobaoLogin.setText(R.string.taobao_authed_tip);
            tvAuthStatus.setText(R.string.taobao_logout);
        } else {
            tvAuthStatus.setText(R.string.taobao_no_auth);
            tvTaobaoLogin.setText(R.string.taobao_auth_login_tip);
        }
    }

    private void toggleTaobaoAuth() {
        // A confirmed logout is offered only when a session exists and reports logged in; every
        // other case opens login.
        if (AlibcLogin.getInstance().getSession() != null) {
            if (AlibcLogin.getInstance().isLogin()) {
                // Dialog width is three quarters of the display width, and its height is three
                // quarters of that, computed with integer steps. For 1080 px: 1080/4*3 = 810, then
                // 810/4*3 = 606.
                new ConfirmDialog.Builder(this, R.style.reportdialog, getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                        .setCancelable(true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setMessage(getString(R.string.taobao_auth_logout_tip))
                        .setMessageColor(getResources().getColor(R.color.text_color_1))
                        .setNegativeButton(getString(R.string.cancel))
                        .setNegativeColor(getResources().getColor(R.color.text_color_3))
                        .setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.confirm))
                        .setPositiveColor(getResources().getColor(R.color.colorPrimary))
                        .setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                // Logout completes asynchronously, so both callbacks refresh the
                                // labels to match the session afterward.
                                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int loginResult, String openId, String userNick) {
                                        showToast(getString(R.string.logout_success));
                                        refreshAuthStatus();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        showToast(getString(R.string.taobao_logout_failure));
                                        refreshAuthStatus();
                                        Logger.e(getString(R.string.taobao_logout_failure) + ":" + msg);
                                    }
                                });
                                // The dialog closes right after logout starts, without waiting for
                                // its result.
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                showTaobaoLogin();
            }
        } else {
            showTaobaoLogin();
        }

    }

    private void showTaobaoLogin() {
        // Both outcomes re-read the session so the labels match whatever state login left;
        // failures are also logged with the reported message.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                showToast(getString(R.string.taobao_auth_success));
                refreshAuthStatus();
            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(getString(R.string.taobao_auth_failure));
                refreshAuthStatus();
                Logger.e("授权登陆失败：" + msg);
            }
        });
    }
}
