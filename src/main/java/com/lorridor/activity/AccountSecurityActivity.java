/*
 * Shows the account and security screen: real-name certification status, a masked phone number,
 * WeChat authorization status and a close-account entry, filled from a CertificateBean and a
 * UserInfo passed in the launching intent's extras. onCreate binds views, reads the extras,
 * registers a receiver for the WeChat auth result and calls initData, which draws every section
 * once. onResume refreshes the WeChat label from the app-wide bind flag. Tapping the WeChat row
 * either confirms an unbind or sends an auth request, and the code that comes back by broadcast is
 * handed by AccountReceiver to bindWechat. Both bind and unbind results update the label and the
 * app-wide flag together.
 */
package com.lorridor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.utils.AppHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CertificateBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 账号与安全界面
 */
public class AccountSecurityActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate; the generated binding throws if any of these ids
     * is missing from the layout.
     */
    @BindView(R.id.ll_certification)
    LinearLayout mLlCertifition;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img_renzhen)
    ImageView mImgRenZhen;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat_auth_status)
    TextView wechatStatus;
    @BindView(R.id.tv_close_account)
    TextView mTvColseAccount;

    /**
     * Read once from the intent extras in onCreate. A null certificate hides the certification
     * row, and a null userInfo leaves the phone row as the layout defines it.
     */
    private CertificateBean certificate;
    private UserInfo userInfo;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as long
     * as the activity.
     */
    private AccountReceiver accountReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_accounts_security;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initData, which writes to the injected views.
        ButterKnife.bind(this);
        Bundle extras;
        // The extras are fetched once inside the condition, and both fields are read only when a
        // bundle is present.
        if (getIntent() != null && (extras = getIntent().getExtras()) != null) {
            certificate = (CertificateBean) extras.getSerializable("bundle_certificate");
            userInfo = (UserInfo) extras.getSerializable("bundle_user_info");
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("wei_xin_user_info_success_action");
        accountReceiver = new AccountReceiver();
        // From API 33 the flag form is used, and RECEIVER_NOT_EXPORTED limits delivery of this
        // action to broadcasts from within the app. Older versions register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(accountReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(accountReceiver, intentFilter);
        setTextTitle("账户与安全");
        // initData runs only here, so changes to certificate or userInfo after onCreate are not
        // redrawn.
        initData();
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public void initData() {
        // Hidden for general agents; unbindPhone applies the same check before opening the unbind
        // page.
        if (XsjApp.getInstance().isGeneralAgent()) {
            mTvColseAccount.setVisibility(View.GONE);
        } else {
            mTvColseAccount.setVisibility(View.VISIBLE);
        }

        // The neutral colour and hidden badge are set first, and the switch overrides them per
        // status. Example: status 2 with an empty real name keeps the layout's text in mTvName and
        // shows no badge.
        if (certificate != null) {
            // 判断是否已实名认证
            mLlCertifition.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mTvName.setTextColor(ContextCompat.getColor(this, R.color.text_color_3));
            mImgRenZhen.setVisibility(View.GONE);

            switch (certificate.getStatus()) {
                case 1:
                    // 审核中
                    mTvName.setText("审核中");
                    mTvName.setTextColor(ContextCompat.getColor(this, R.color.color_EF9C00));
                    break;
                case 2:
                    // 审核通过
                    if (!TextUtils.isEmpty(certificate.getRealName())) {
                        mTvName.setText(certificate.getRealName());
                        mImgRenZhen.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // 未通过
                    mTvName.setText("未通过");
                    break;
                // Any status other than 1, 2 or 3, including 0, is shown as not yet submitted.
                default:
                    mTvName.setText("待提交");
                    break;
            }
        } else {
            mLlCertifition.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }

        if (userInfo != null) {
            String phone = userInfo.getMobile();
            // A null or empty mobile hides the row, so unbindPhone is only reached with a
            // non-empty number.
            if (!TextUtils.isEmpty(phone)) {
                llPhone.setVisibility(View.VISIBLE);
                // The lambda captures the raw number, not the masked text, so the unbind page
                // receives the full value.
                llPhone.setOnClickListener(v -> unbindPhone(phone, v));

                // 手机号脱敏显示
                String tempPhone = AppHelper.maskPhoneNumber(phone);

                tvPhone.setText(tempPhone);
            } else {
                llPhone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (accountReceiver != null) {
            unregisterReceiver(accountReceiver);
        }
    }

    private void sendSwitchRequest(String value) {
        NetworkClient networkClient = NetworkClient.getInstance();
        networkClient.get(667, BaseResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        onNetworkResult(isSuccess, data);
                    }
                },
                new NameValue("switch", value));
    }

    final void onNetworkResult(boolean result, Object object) {
        if (!mIsDestroy && !result) {
            showToast(object.toString());
        }
    }

    /**
     * General agents only get a toast. Everyone else is sent to the unbind route with the unmasked
     * phone under bundle_phone, and the click event is reported after navigation starts.
     */
    final void unbindPhone(String phone, View view) {
        if (XsjApp.getInstance().isGeneralAgent()) {
            showToast("暂不支持换绑，请联系客户经理");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("bundle_phone", phone);
        UiHelper.openUrlWithBundle(this, "xsj://app/phone/unbind", bundle);
        EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_set_security_phone", new NameValuePair[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the label follows the app-wide flag even if it changed while
        // this screen was paused.
        if (XsjApp.getInstance().isBindWechat()) {
            wechatStatus.setText("已授权");
        } else {
            wechatStatus.setText("未授权");
        }
    }

    @OnClick({R.id.ll_wechat_auth, R.id.tv_close_account})
    public void onClick(View view) {
        // The WeChat row uses the same flag as onResume: bound opens the unbind confirmation,
        // unbound starts a new auth request.
        switch (view.getId()) {
            case R.id.ll_wechat_auth:
                //微信授权
                if (XsjApp.getInstance().isBindWechat()) {
                    showUnbindWechatDialog();
                } else {
                    requestWechatAuth();
                }
                break;
            case R.id.tv_close_account:
                //注销账户
                WebviewConfigEntity config = XsjApp.getInstance().getWebviewConfig();
                // Navigation is skipped when there is no webview config or its logout URL is
                // empty, but the logout click is reported either way.
                if (config != null && !TextUtils.isEmpty(config.getLogout())) {
                    UiHelper.openUrlFromContext(this, config.getLogout());
                }
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_set_security_logout", new NameValuePair[0]);
                break;
            default:
                break;
        }
    }

    private void showUnbindWechatDialog() {
        List<NormalEntity> list = new ArrayList<>();
        list.add(new NormalEntity("取消"));
        list.add(new NormalEntity("解除绑定", R.color.color_FFFFFF, R.color.color_FF0000, R.color.color_E60000));

        // Item 0 cancels and item 1 starts the unbind request. Any click dismisses the dialog,
        // while the unbind result arrives later through unbindWechat's callback.
        NormalDialog dialog = new NormalDialog(this, list, 0, "解除后将无法使用微信登录此账号", "", "");
        dialog.setDisplayMode(1); //设置显示模式
        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
            @Override
            public void myClick(View view, int position, String clickString) {
                if (position == 1) unbindWechat();
                dialog.dismiss();
            }

            @Override
            public void mLongClick(View view, int position, String clickString) {

            }
        });
        dialog.show();
    }

    private void requestWechatAuth() {
        // Nothing comes back from sendReq to this screen. Binding only happens when
        // AccountReceiver later receives wei_xin_user_info_success_action with a code.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_state_userinfo";
        XsjApp.getInstance().getWechatApi().sendReq(req);
    }

    private void unbindWechat() {
        NetworkClient networkClient = NetworkClient.getInstance();
        // Request 580 carries no parameters. On failure the message comes from data.toString(), so
        // data must be non-null when isSuccess is false.
        networkClient.get(580, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (isSuccess) {
                    wechatStatus.setText("未授权");
                    showToast("解绑成功");
                    // Setting the app-wide flag keeps onResume and the next onClick consistent
                    // with the label just written.
                    XsjApp.getInstance().setBindWechat(false);
                    EventTracker.reportSingleValueEvent(getBaseContext(), "wechat_bind_click",
                            "fromType", "setting");
                    EventTracker.reportSingleValueEvent(getBaseContext(), "wechat_bind_click",
                            "type", "unbind");
                } else {
                    showToast(data.toString());
                }
            }
        });
    }

    private void bindWechat(String code) {
        NetworkClient networkClient = NetworkClient.getInstance();
        // The code from the broadcast is sent as the "code" parameter of request 581. A broadcast
        // without bundle_resp_code passes null through unchanged.
        networkClient.get(581, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                if (isSuccess) {
                    showToast("绑定成功");
                    wechatStatus.setText("已授权");
                    XsjApp.getInstance().setBindWechat(true);
                    EventTracker.reportSingleValueEvent(getBaseContext(), "wechat_bind_click",
                            "fromType", "setting");
                    EventTracker.reportSingleValueEvent(getBaseContext(), "wechat_bind_click",
                            "type", "bind");
                } else {
                    showToast(data.toString());
                }
            }
        }, new NameValue("code", code));
    }

    class AccountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter registered in onCreate already
            // limits it.
            if (intent != null && "wei_xin_user_info_success_action".equals(intent.getAction())) {
                String code = intent.getStringExtra("bundle_resp_code");
                bindWechat(code);
            }
        }
    }

}
