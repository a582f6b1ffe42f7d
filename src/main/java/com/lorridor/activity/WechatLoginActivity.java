/*
 * Runs the login screen, which offers WeChat authorization, carrier one-click login through
 * JVerification, and a fallback to the phone-number login page. A WeChat tap sends an auth request
 * through the app's WeChat API. The returned code comes back as a broadcast to LoginReceiver,
 * which sends it to the server in loginWithWechatCode. The phone path runs preLogin and then
 * loginAuth with a custom UI, and sends the resulting token to the server. Any failure goes to
 * jumpToPhoneLogin with a fromType tag. Each successful login goes through onLoginSuccess, which
 * hands the response to dealLoginSuccess, reloads the init config and closes the screen.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.utils.UiHelper;

public class WechatLoginActivity extends BaseActivity {
    /**
     * Passed to each PatchProxy.proxy guard in the outer class's methods; a guarded body runs only
     * when the proxy result is not supported.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_ann)
    TextView tvAnn;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Created on the first WeChat tap and reused by later taps, with its scope and state set again
     * each time.
     */
    private SendAuth.Req wxAuthRequest;
    /**
     * Registered in onCreate and unregistered in onDestroy; it stays null if the onCreate guard
     * skips the body.
     */
    private LoginReceiver loginReceiver;
    /**
     * True from the start of a WeChat code request until its callback. While it is set, extra taps
     * and extra codes from broadcasts are dropped, so only one request runs at a time.
     */
    private boolean loginInProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the proxy reports the call as supported, none of the body runs, including
        // super.onCreate and receiver registration.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7200, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
            loginReceiver = new LoginReceiver();
            // From API 33 the receiver is registered as not exported, so other apps cannot deliver
            // the login action to it. Older versions register it without that flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(loginReceiver, new IntentFilter("wei_xin_login_success_action"), Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(loginReceiver, new IntentFilter("wei_xin_login_success_action"));
            // Must come after ButterKnife.bind, because the listeners are set on the bound view
            // fields, which are null before binding.
            bindClickListeners();
        }
    }

    @Override
    public void initReqAction() {

    }

    private void bindClickListeners() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7201, new Class[0], Void.TYPE).isSupported) {
            tvAnn.setOnClickListener(new WechatLoginPrivacyClickListener(this));
            tvUserAgreement.setOnClickListener(new WechatLoginUserAgreementClickListener(this));
            llWechatLogin.setOnClickListener(new WechatLoginButtonClickListener(this));
            tvPhoneLogin.setOnClickListener(new WechatLoginClickListener(this));
        }
    }

    /**
     * Opens the privacy URL from the app's webview config. Nothing happens when the config is null
     * or the URL is empty.
     */
    final void onPrivacyClick(View v) {
        WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
        String privacyProtocol;
        if (entity != null && !TextUtils.isEmpty(privacyProtocol = entity.getPrivacyProtocol())) {
            UiHelper.openUrlFromContext(getBaseContext(), privacyProtocol);
        }
    }

    /**
     * Follows the same rule as onPrivacyClick, using the user-protocol URL instead.
     */
    final void onUserAgreementClick(View v) {
        String userAgreement;
        WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
        if (entity != null && !TextUtils.isEmpty(userAgreement = entity.getUserProtocol())) {
            UiHelper.openUrlFromContext(getBaseContext(), userAgreement);
        }
    }

    /**
     * Does nothing while a code request is running. The login result does not come back here; the
     * reply arrives later as the broadcast handled by LoginReceiver.
     */
    final void onWechatLoginClick(View v) {
        if (!loginInProgress) {
            if (wxAuthRequest == null) {
                wxAuthRequest = new SendAuth.Req();
            }
            wxAuthRequest.scope = "snsapi_userinfo";
            wxAuthRequest.state = "wx_state_login";
            XsjApp.getInstance().getWechatApi().sendReq(wxAuthRequest);
            String channel = "wechat";
            EventTracker.reportSingleValueEvent(getBaseContext(), "login_channel_click", "key_channel", channel);
        }
    }

    /**
     * Runs pre-login only when JVerification reports verification as enabled; otherwise it goes
     * straight to phone login with fromType "phonenumber". Progress is hidden before branching, so
     * only code 7000 moves on to the one-click auth page and every other code falls back to phone
     * login.
     */
    final void tryOneClickLogin(View v) {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            showProgress();
            JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResult(int code, String result) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(code), result}, this, patchRedirect, false, 7215, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        Log.d("LOGIN", "[" + code + "]message=" + result);
                        WechatLoginActivity.this.hideProgress();
                        String fromType = "phonenumber";
                        if (code == 7000) {
                            WechatLoginActivity.this.loginWithOneClickAuth();
                        } else {
                            WechatLoginActivity.this.jumpToPhoneLogin(fromType);
                        }
                    }
                }
            });
        } else {
            String fromType = "phonenumber";
            jumpToPhoneLogin(fromType);
        }
    }

    /**
     * Applies the custom UI before loginAuth so the auth page uses it. The page closes itself when
     * done and waits at most 5000 ms.
     */
    private void loginWithOneClickAuth() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7202, new Class[0], Void.TYPE).isSupported) {
            configureOneClickUI();
            LoginSettings settings = new LoginSettings();
            settings.setAutoFinish(true);
            settings.setTimeout(5000);
            JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResult(int code, String token, String operator) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(code), token, operator}, this, patchRedirect, false, 7216, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                        // Clears the cached pre-login result whatever the code, so a later attempt
                        // goes through tryOneClickLogin's preLogin again.
                        JVerificationInterface.clearPreLoginCache();
                        Log.d("LOGIN", "code=" + code + " ,operator=" + operator);
                        // Code 6002 leaves this screen as it is. Code 6000 passes the token to the
                        // server. Any other code falls back to phone login tagged
                        // "oneclick_mynumber".
                        if (code != 6002) {
                            if (code == 6000) {
                                WechatLoginActivity.this.loginByToken(token);
                            } else {
                                String fromType = "oneclick_mynumber";
                                WechatLoginActivity.this.jumpToPhoneLogin(fromType);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows progress and sends the token as "loginToken" in request 649. The reply goes to
     * WechatLoginResponseCallback, which is built with this activity.
     */
    private void loginByToken(String token) {
        if (!PatchProxy.proxy(new Object[]{token}, this, patchRedirect, false, 7203, new Class[]{String.class}, Void.TYPE).isSupported) {
            showProgress();
            NameValue[] nameValues = {new NameValue("loginToken", token)};
            NetworkClient.getInstance().get(649, LoginResp.class, new WechatLoginResponseCallback(this), nameValues);
        }
    }

    /**
     * On success, result is cast to LoginResp and the login is finished. On failure, a toast tells
     * the user that one-click login failed and to use the phone verification code, and the screen
     * moves to phone login. In both cases progress is hidden afterwards.
     */
    final void onOneClickResult(boolean isSuccess, Object result) {
        if (isSuccess) {
            onLoginSuccess((LoginResp) result);
        } else {
            showToast("一键登录失败，请使用手机号验证码登录");
            String fromType = "oneclick_mynumber";
            jumpToPhoneLogin(fromType);
        }
        hideProgress();
    }

    /**
     * fromType records how the user got here. This class passes "phonenumber", "oneclick_mynumber"
     * or "oneclick_othernumber". It opens the phone login route, reports the "mobile" channel and
     * finishes this activity, so Back does not return to it.
     */
    private void jumpToPhoneLogin(String fromType) {
        if (!PatchProxy.proxy(new Object[]{fromType}, this, patchRedirect, false, 7204, new Class[]{String.class}, Void.TYPE).isSupported) {
            Bundle xBundle = new Bundle();
            xBundle.putBoolean("bundle_is_phone_login", true);
            xBundle.putString("fromType", fromType);
            UiHelper.openUrlWithBundle(getBaseContext(), "xsj://sqb_login", xBundle);
            String channel = "mobile";
            EventTracker.reportSingleValueEvent(getBaseContext(), "login_channel_click", "key_channel", channel);
            finish();
        }
    }

    /**
     * Builds the JVerification auth page only when both the privacy and user-protocol URLs are
     * non-empty; otherwise the SDK's UI config is left unchanged. The page hides the logo and
     * privacy checkbox and pre-checks the privacy state. It links both protocols in its agreement
     * text and adds a "log in with another number" label.
     */
    private void configureOneClickUI() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7205, new Class[0], Void.TYPE).isSupported) {
            WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
            String privacyProtocol;
            String userAgreement;
            if (entity != null && !TextUtils.isEmpty(privacyProtocol = entity.getPrivacyProtocol()) && !TextUtils.isEmpty(userAgreement = entity.getUserProtocol())) {
                TextView tvOtherNumber = new TextView(this);
                tvOtherNumber.setText("使用其它号码登录");
                tvOtherNumber.setTextColor(ContextCompat.getColor(this, R.color.color_141414));
                tvOtherNumber.setTextSize(14f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The label's top margin is converted from 234 dp to pixels, while the back image
                // margins below (20 and 30) are passed as raw pixels.
                params.setMargins(0, DisplayUtils.getInstance(this).dp2px(234), 0, 0);
                tvOtherNumber.setLayoutParams(params);
                ImageView ivReturn = new ImageView(this);
                ivReturn.setImageResource(R.drawable.back_dark);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imgParams.setMargins(20, 30, 0, 0);
                ivReturn.setLayoutParams(imgParams);
                JVerifyUIConfig uiConfig = (new JVerifyUIConfig.Builder()).setStatusBarColorWithNav(true).setStatusBarDarkMode(true).setNavColor(-1).setNavTextColor(-1).setNavReturnImgPath("back_dark").setLogoHidden(true).setNumFieldOffsetY(64).setNumberColor(-15461356).setNumberSize(26).setSloganOffsetY(105).setSloganTextColor(-4276546).setSloganTextSize(12).setLogBtnOffsetY(170).setLogBtnText("本机号码一键登录").setLogBtnImgPath("logo_verify_red_bg").setLogBtnWidth(320).setLogBtnHeight(48).setLogBtnTextSize(17).setLogBtnTextColor(-1).setAppPrivacyOne("《示例隐私政策》", entity.getPrivacyProtocol()).setAppPrivacyTwo("《示例用户协议》", entity.getUserProtocol()).setPrivacyOffsetY(21).setPrivacyTextWidth(300).setPrivacyTextCenterGravity(true).setAppPrivacyColor(-4276546, -65536).setPrivacyTextSize(12).setPrivacyWithBookTitleMark(true).setPrivacyCheckboxHidden(true).setPrivacyText("登录即代表你已同意", "和", "和", "并使用本机号码登录").setPrivacyState(true).setPrivacyNavTitleTextColor(-15461356).setPrivacyNavReturnBtn(ivReturn).setPrivacyStatusBarColorWithNav(true).setPrivacyStatusBarDarkMode(true).setPrivacyNavColor(-1).addCustomView(tvOtherNumber, false, new JVerifyUIClickCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onClicked(Context context, View view) {
                        if (!PatchProxy.proxy(new Object[]{context, view}, this, patchRedirect, false, 7217, new Class[]{Context.class, View.class}, Void.TYPE).isSupported) {
                            String fromType = "oneclick_othernumber";
                            // Tapping the added label leaves the auth flow for phone login tagged
                            // "oneclick_othernumber".
                            WechatLoginActivity.this.jumpToPhoneLogin(fromType);
                        }
                    }
                }).build();
                JVerificationInterface.setCustomUIWithConfig(uiConfig);
            }
        }
    }

    /**
     * Sets loginInProgress and shows progress before sending the WeChat code in request 567. The
     * callback hides progress and clears the flag on both outcomes, so a failed request does not
     * block the next tap. On failure it shows the result's text as a toast.
     */
    private void loginWithWechatCode(String code) {
        if (!PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 7206, new Class[]{String.class}, Void.TYPE).isSupported && !loginInProgress) {
            loginInProgress = true;
            showProgress();
            NetworkClient.getInstance().get(567, LoginResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7218, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (success) {
                            WechatLoginActivity.this.onLoginSuccess((LoginResp) result);
                        } else {
                            WechatLoginActivity.this.showToast(result.toString());
                        }
                        WechatLoginActivity.this.hideProgress();
                        WechatLoginActivity.this.loginInProgress = false;
                    }
                }
            }, new NameValue("code", code));
        }
    }

    /**
     * Requests the init data (519). On success it applies the response, broadcasts "sqb_agent",
     * and also broadcasts a category and main page refresh when the "sp_goods_push" preference is
     * false (its default is true). Failures are only logged.
     */
    private void loadInitConfig() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7207, new Class[0], Void.TYPE).isSupported) {
            NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 7219, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (success) {
                            InitResponseApplier.applyInitResp((InitResp) result, WechatLoginActivity.this.getBaseContext());
                            Intent intent = new Intent("sqb_agent");
                            WechatLoginActivity.this.sendBroadcast(intent);
                            if (!SpUtils.getBoolean2("sp_goods_push", true)) {
                                WechatLoginActivity.this.sendBroadcast(new Intent("refresh_category_and_main_page"));
                            }
                        } else {
                            String message = result.toString();
                            LogUtils.logMessage(message);
                        }
                    }
                }
            });
        }
    }

    /**
     * Steps, in order: broadcast a close request naming the phone-input screen, hand the response
     * to dealLoginSuccess, start the init request, then close this screen. The init request's
     * callback can arrive after this screen has closed.
     */
    private void onLoginSuccess(LoginResp response) {
        if (!PatchProxy.proxy(new Object[]{response}, this, patchRedirect, false, 7208, new Class[]{LoginResp.class}, Void.TYPE).isSupported) {
            Intent intent = new Intent("action_close_activity");
            intent.putExtra("activity", "activity_input_phone");
            sendBroadcast(intent);
            dealLoginSuccess(response);
            loadInitConfig();
            scrollToFinishActivity();
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7209, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // The null check covers the case where the onCreate guard skipped registration, since
            // unregistering a receiver that was never registered throws.
            if (loginReceiver != null) {
                unregisterReceiver(loginReceiver);
            }
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_login;
    }

    /**
     * Ignores null intents and any action other than the WeChat login one. It passes the
     * "bundle_resp_code" extra to loginWithWechatCode, which drops it if a request is already
     * running.
     */
    class LoginReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, patchRedirect, false, 7220, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null) {
                String action = intent.getAction();
                if ("wei_xin_login_success_action".equals(action)) {
                    String respCode = intent.getStringExtra("bundle_resp_code");
                    WechatLoginActivity.this.loginWithWechatCode(respCode);
                }

            }
        }
    }
}
