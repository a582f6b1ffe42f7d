/*
 * Screen where the user enters a phone number to start a bind or login flow. Exactly 11 characters
 * enable the next button, which sends request 669 with the phone; a non-empty image in the reply
 * opens the captcha dialog, and an empty one goes straight to submitCaptcha. When the launch URI
 * carried a "code", submitCaptcha first sends request 595 and continues only if the phone is
 * unbound; otherwise it sends the bind request directly. A successful bind request opens the
 * captcha screen with the launch state in a bundle. The shared requesting flag makes
 * fetchImageCaptcha and sendBindRequest drop calls while either one's request is outstanding.
 */
package com.lorridor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.ui.dialog.ImageCaptchaDialog;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.bean.LoginCheckBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.network.bean.GetCaptchaResp;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.UiHelper;

public class SqbLoginActivity extends BaseActivity {
    @BindView(R.id.et_sqb_phone)
    EditText tvSqbPhone;

    @BindView(R.id.tv_jump_captcha)
    ImageView tvJump;

    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;

    @BindView(R.id.tv_login_tip)
    TextView tvLoginTip;

    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.tv_ann)
    TextView tvAnn;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * isFirst, isNew and openId come from the launch extras (0, 0 and null when absent) and are
     * only passed on, unchanged, in the bundle built after a successful bind request.
     */
    private int isFirst = 0;
    private int isNew = 0;
    /**
     * Picks request 525 over 568 in sendBindRequest and switches the title text; a "code" URI
     * parameter forces it to true.
     */
    private boolean isPhoneLogin;
    /**
     * Non-empty only when the launch URI had a "code" parameter; it routes submitCaptcha through
     * the bind check and is added to the forwarded bundle.
     */
    private String copyCode;
    private String openId;

    /**
     * Set before request 669 or the bind request is sent and cleared in that request's callback,
     * so repeated taps or refreshes meanwhile are ignored.
     */
    private boolean requesting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupListeners();
        // Registered here and unregistered in onDestroy, so the close broadcast can finish this
        // screen while it exists.
        receiver = new SqbLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_close_activity");
        registerReceiver(receiver, intentFilter);
        // Extras are read only when the intent has a bundle; otherwise the field defaults stay.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFirst = getIntent().getIntExtra("bundle_is_first", 0);
            isNew = getIntent().getIntExtra("bundle_is_new", 0);
            openId = getIntent().getStringExtra("bundle_open_id");
            isPhoneLogin = getIntent().getBooleanExtra("bundle_is_phone_login", false);
            String fromType = getIntent().getStringExtra("fromType");
            if(!TextUtils.isEmpty(fromType))
                EventTracker.reportSingleValueEvent(getBaseContext(),"browse_app_login_enterphonenumberpage","factor_enterphonenumberpage", fromType);
        }
        // Runs after the extras so a URI code sets isPhoneLogin to true even if the extra said
        // false.
        if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("code"))) {
            copyCode = mUriParams.get("code");
            isPhoneLogin = true;
        }
        if (isPhoneLogin) {
            tvLoginTitle.setText("输入手机号");
            tvLoginTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    /**
     * Runs before the extras are read; the next button starts disabled until the text watcher sees
     * 11 characters.
     */
    private void setupListeners() {
        tvJump.setEnabled(false);
        tvAnn.setOnClickListener(view -> onPrivacyClick(view));
        tvUserAgreement.setOnClickListener(view -> onUserProtocolClick(view));
        tvSqbPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 11 enables the button and shows the delete icon; 10 or
                // 12 characters both disable it, and the emptiness checks are already implied by
                // the length test.
                if (!TextUtils.isEmpty(s) && s.length() > 0 && s.length() == 11) {
                    tvJump.setImageResource(R.drawable.goto_next_dark);
                    mImgDelete.setVisibility(View.VISIBLE);
                    tvJump.setEnabled(true);
                } else {
                    tvJump.setImageResource(R.drawable.ic_goto_next_tint);
                    tvJump.setEnabled(false);
                    mImgDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which disables the button
                // and hides this icon again.
                tvSqbPhone.setText("");
            }
        });
        tvJump.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * Nothing opens when the app has no webview config or the privacy URL is empty; the
     * user-agreement handler below follows the same rule.
     */
    final void onPrivacyClick(View view) {
        WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
        if (entity != null && !TextUtils.isEmpty(entity.getPrivacyProtocol())) {
            UiHelper.openUrlFromContext(getBaseContext(), entity.getPrivacyProtocol());
        }
    }

    final void onUserProtocolClick(View view) {
        WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
        if (entity != null && !TextUtils.isEmpty(entity.getUserProtocol())) {
            UiHelper.openUrlFromContext(getBaseContext(), entity.getUserProtocol());
        }
    }

    final void onNextClick(View view) {
        // The phone text is passed untrimmed here, while submitCaptcha trims it only for the bind
        // check.
        if (TextUtils.isEmpty(tvSqbPhone.getText())) {
            showToast("请输入手机号");
            return;
        }
        fetchImageCaptcha(tvSqbPhone.getText().toString());
    }

    private void fetchImageCaptcha(final String phone) {
        if (requesting) {
            return;
        }
        requesting = true;
        NetworkClient.getInstance().get(669, ImageVerifyBean.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object data) {
                        // Once the activity is destroyed the reply is ignored, so no dialog or
                        // toast is shown on a dead screen.
                        if (mIsDestroy)
                            return;
                        requesting = false;
                        if (isSuccess) {
                            ImageVerifyBean resp = (ImageVerifyBean) data;
                            // An empty captcha image leads to submitCaptcha(""), which makes
                            // sendBindRequest send isCheckCode "0".
                            if (!TextUtils.isEmpty(resp.getImageCaptcha())) {
                                showCaptchaDialog(phone, resp.getImageCaptcha());
                            } else {
                                submitCaptcha("");
                            }
                        } else
                            showToast(data.toString());
                    }
                },
                new NameValue("phone", phone));

    }

    private ImageCaptchaDialog captchaDialog;

    private void showCaptchaDialog(final String phone, String image) {
        // The dialog and its callbacks are created once, so onRefresh reads the phone field again
        // rather than keeping the phone passed on the first call.
        if (captchaDialog == null) {
            captchaDialog = new ImageCaptchaDialog(this, new ImageCaptchaDialog.OnDialogCallBack() {
                @Override
                public void onConfirm(String code) {
                    if (TextUtils.isEmpty(code))
                        showToast("请输入验证码");
                    else
                        submitCaptcha(code);
                }

                @Override
                public void onRefresh() {
                    fetchImageCaptcha(tvSqbPhone.getText().toString());
                }
            });
        }
        // A refresh reuses the open dialog and only swaps its image, so show is called just when
        // it is hidden.
        if (!captchaDialog.isShowing())
            captchaDialog.show();
        captchaDialog.setCaptchaImage(image);
    }

    private void submitCaptcha(String captcha) {
        // With no copy code the bind request is sent at once; otherwise request 595 must report
        // the phone as unbound first.
        if (TextUtils.isEmpty(copyCode))
            sendBindRequest(captcha);
        else
            checkPhoneBind(tvSqbPhone.getText().toString().trim(), captcha);
    }

    private void checkPhoneBind(final String phone, final String captcha) {
        // The captcha travels inside the lambda so onBindCheckResult can pass it on to
        // sendBindRequest.
        NetworkClient.getInstance().get(595, LoginCheckBean.class,
                (isSuccess, data) -> onBindCheckResult(captcha, isSuccess, data),
                new NameValue("phone", phone));
    }

    final void onBindCheckResult(final String captcha, boolean success, Object data) {
        if (success) {
            LoginCheckBean loginCheckBean = (LoginCheckBean) data;
            // getIsBind() of 0 continues to sendBindRequest, posted with runOnUiThread; any other
            // value shows the already-registered dialog instead.
            if (loginCheckBean.getIsBind() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendBindRequest(captcha);
                    }
                });
            } else {
                showAlreadyRegisteredDialog();
            }
        } else {
            showToast(data.toString());
        }
    }

    private void showAlreadyRegisteredDialog() {
        // The dialog is three quarters of the display width and three quarters of that high; for a
        // 1080-pixel width, 1080/4*3 = 810 and 810/4*3 = 202*3 = 606 with integer division.
        new TipDialog.Builder(this, R.style.reportdialog, getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, (getWindowManager().getDefaultDisplay().getWidth() / 4 * 3) / 4 * 3)
                .setCancelable(true)
                .setMessage("该手机号已经注册")
                .setMessageColor(getResources().getColor(R.color.text_color_1))
                .setLeftText("知道了")
                .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                .setLeftCallback(new TipDialog.OnClickLeftCallback() {
                    @Override
                    public void onClick4(TipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText("去登录")
                .setRightTextColor(getResources().getColor(R.color.colorPrimary))
                .setRightCallback(new TipDialog.OnClickRightCallback() {
                    @Override
                    public void onClick5(TipDialog dialog) {
                        // Going to login opens the WeChat login, closes both dialogs and finishes
                        // this screen.
                        UiHelper.openWechatLogin(getBaseContext());
                        dialog.dismiss();
                        dismissCaptchaDialog();
                        finish();
                    }
                })
                .show();
    }

    private void sendBindRequest(final String captcha) {
        if (requesting)
            return;
        requesting = true;
        // isCheckCode is "1" only when a captcha was entered; the phone is read from the field at
        // send time, not from the earlier request.
        NameValue[] pairs = {new NameValue("phone", tvSqbPhone.getText().toString()),
                new NameValue("type", "bind"),
                new NameValue("isCheckCode", TextUtils.isEmpty(captcha) ? "0" : "1"),
                new NameValue("checkCode", captcha)};
        NetworkClient.getInstance().get(isPhoneLogin ? 525 : 568, GetCaptchaResp.class, new NetworkCallbackWithCode() {
                    @Override
                    public void onCodeResponse(boolean isSuccess, int code, Object data) {
                        if (mIsDestroy)
                            return;
                        requesting = false;
                        if (isSuccess) {
                            // Forwards the state this screen was launched with, so the captcha
                            // screen sees the same first, new, open-id and phone-login flags.
                            Bundle bundle = new Bundle();
                            bundle.putInt("bundle_is_first", isFirst);
                            bundle.putInt("bundle_is_new", isNew);
                            bundle.putString("bundle_open_id", openId);
                            bundle.putBoolean("bundle_is_phone_login", isPhoneLogin);
                            if (!TextUtils.isEmpty(copyCode))
                                bundle.putString("bundle_copy_code", copyCode);
                            dismissCaptchaDialog();
                            // The phone is appended as a query parameter of the captcha screen
                            // URL, with the bundle attached alongside.
                            UiHelper.openUrlWithBundle(getBaseContext(), "xsj://sqb_captcha?phone=" + tvSqbPhone.getText().toString(), bundle);
                        } else {
                            showToast(data.toString());
                            // Code 40046 with an entered captcha: reset the dialog and load a new image
                            if(!TextUtils.isEmpty(captcha) && null != captchaDialog && captchaDialog.isShowing() && code == 40046){
                                captchaDialog.clearInput();
                                fetchImageCaptcha(tvSqbPhone.getText().toString());
                            }else {
                                // Every other failure closes the captcha dialog after the toast,
                                // so the user starts again from the phone field.
                                dismissCaptchaDialog();
                            }
                        }
                    }
                },
                pairs);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissCaptchaDialog() {
        if (captchaDialog != null && captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sqb_login;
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
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    private class SqbLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            // Only a close broadcast whose "activity" extra is "activity_input_phone" finishes
            // this screen; other targets are ignored.
            if (intent.getAction().equals("action_close_activity")) {
                String activity = intent.getStringExtra("activity");
                if ("activity_input_phone".equals(activity)) {
                    finish();
                }
            }
        }
    }

    private SqbLoginReceiver receiver;
}
