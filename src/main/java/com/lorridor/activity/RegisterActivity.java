/*
 * Drives phone sign-up on one screen in steps: first mobile, SMS code and password, then a
 * nickname, then a hand-off to the main screen. Text watchers copy each input into a field, and
 * submit() validates those fields and calls the server according to the current step. A captcha
 * reply of type MessageHead opens a dialog that can switch the screen into reset mode, after which
 * the same form resets the password instead of registering. On success the returned session is
 * stored in the app, the local user table and the network client, and a login broadcast goes out.
 * CountDownHandler runs a 60-second countdown on the code button.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.utils.ScreenUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.utils.UiHelper;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.GetCaptchaResp;
import com.lorridor.common.bean.MessageHead;
import com.lorridor.network.bean.RegisterResp;
import com.lorridor.ui.widget.ConfirmDialog;

import java.lang.ref.WeakReference;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText etMobile;
    private EditText etVerify;
    private EditText etPwd;
    private EditText etNickname;
    private TextView tvVerifyCountDown;
    /**
     * Copies of the inputs, kept current by the text watchers set up in init, so each one stays
     * null until the user first types in its field.
     */
    private String mobile;
    private String nickname;
    private String password;
    private String verifyCode;
    /**
     * Set by the check methods when they fail and shown by the caller. Because submit chains the
     * checks with &&, it holds the message of the first check that failed.
     */
    private String errorMsg;
    private LinearLayout llUserInfoInput;
    private LinearLayout llPwd;
    private LinearLayout llAgreement;
    private TextView btnRegister;
    private ImageView ivPwdEye;


    /**
     * 注册步骤
     * 0：输入用户信息
     * 1：输入昵称
     * 2：昵称设置成功
     */
    private int step = 0;
    /**
     * Built in init around the code button. onDestroy clears its queued ticks so the countdown
     * stops posting once the activity is gone.
     */
    private CountDownHandler countDownHandler;
    /**
     * Chooses the reset endpoints (sendResetCaptcha, resetPassword) over the register ones. init
     * sets it to false, and only the positive button of the confirm dialog sets it to true.
     */
    private boolean resetMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes pending tick messages so the handler stops updating the code button after
        // destruction.
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ivPwdEye = (ImageView) findViewById(R.id.iv_pwd_eye);
        ivPwdEye.setOnClickListener(this);
        llPwd = (LinearLayout) findViewById(R.id.ll_pwd);
        llUserInfoInput = (LinearLayout) findViewById(R.id.ll_user_info_input);
        llAgreement = (LinearLayout) findViewById(R.id.ll_agreement);
        btnRegister = (TextView) findViewById(R.id.btn_register);
        tvVerifyCountDown = (TextView) findViewById(R.id.tv_verify_time_count_down);
        tvVerifyCountDown.setOnClickListener(this);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etVerify = (EditText) findViewById(R.id.et_verify);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etNickname = (EditText) findViewById(R.id.et_nickname);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        setTitle(R.string.register);
        resetMode = false;
        countDownHandler = new CountDownHandler(tvVerifyCountDown);
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile = etMobile.getText().toString();
            }
        });
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the code field clears any error icon shown on it.
                etVerify.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                verifyCode = etVerify.getText().toString();
            }
        });
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nickname = etNickname.getText().toString();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = etPwd.getText().toString();
            }
        });
        // Runs last because setStep changes the visibility of views bound above.
        setStep(0);
    }

    @Override
    protected void initReqAction() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_time_count_down:
                // A code is requested only when a mobile number has been entered. Otherwise
                // checkMobile's message is shown.
                if (checkMobile()) {
                    requestVerifyCode();
                } else {
                    showToast(errorMsg);
                }
                break;
            case R.id.iv_pwd_eye:
                // The cursor position is taken from the cached password length and restored after
                // the transformation changes, which keeps the cursor at the end. For example,
                // "abc123" puts it at 6, and an empty or null password puts it at 0.
                int pos = TextUtils.isEmpty(password) ? 0 : password.length();
                // The eye icon's selected state tracks whether the password is currently shown as
                // plain text.
                if (!ivPwdEye.isSelected()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPwdEye.setSelected(true);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPwdEye.setSelected(false);
                }
                etPwd.setSelection(pos);
                break;
            case R.id.btn_register:
                submit();
                break;
            case R.id.tv_agreement:
                UiHelper.openWebWithSource(this, ApiEndpoints.AGREEMENT_SQB_URL, "");
                break;
        }
    }

    private void submit() {
        switch (step) {
            case 0:
                // The checks short-circuit, so the toast shows the first failure in the order
                // mobile, code, password.
                if (checkMobile() && checkVerifyCode() && checkPassword()) {
                    doRegister();
                } else {
                    showToast(errorMsg);
                }
                break;
            case 1:
                if (TextUtils.isEmpty(nickname)) {
                    showToast(getString(R.string.input_nickname_tip));
                } else {
                    // A nickname must measure at least 2 by UrlUtils.getTextLength; that method
                    // decides how characters are counted.
                    if (UrlUtils.getTextLength(nickname) < 2) {
                        showToast(getString(R.string.error_nickname_tip));
                    } else {
                        submitNickname();
                    }
                }
                break;
            // Handles a press that arrives while step 2 is showing: it opens home and finishes at
            // once instead of waiting for the delayed finish in setStep.
            case 2:
                UrlRouter.openHome(this);
                finish();
                break;
        }
    }

    /**
     * Only emptiness is tested. Unlike the other checks, this one leaves errorMsg unchanged when
     * it passes.
     */
    private boolean checkVerifyCode() {
        if (TextUtils.isEmpty(verifyCode)) {
            errorMsg = getString(R.string.input_verify_tip);
            return false;
        }
        return true;
    }

    /**
     * On success the nickname is written to the local user record, and to the in-memory user if
     * one exists, before moving to step 2. hideProgress runs on both paths. On failure result is
     * shown as the message.
     */
    private void submitNickname() {
        showProgress();
        RequestParams req = new RequestParams();
        req.put("name", nickname);
        NetworkClient.getInstance().request(661, HttpType.POST, BaseResp.class, new NetworkCallback() {

            @Override
            public void onResponse(boolean isSuccess, Object result) {
                if (isSuccess) {
                    UserDao.getInstance().updateName(nickname);
                    if (XsjApp.getInstance().userInfo != null)
                        XsjApp.getInstance().userInfo.setName(nickname);
                    setStep(2);
                } else {
                    showToast(result.toString());
                }
                hideProgress();
            }
        }, req.toNameValuePairs());
    }

    /**
     * Both branches send the same phone, password and code. resetMode decides whether the request
     * registers a new account or resets an existing one.
     */
    private void doRegister() {
        if (resetMode) {
            resetPassword();
        } else {
            registerAccount();
        }
    }

    /**
     * Posts the phone, password, code and push client id. On success it stores the session and
     * moves to the nickname step; on failure it shows the result text. hideProgress runs on both
     * paths.
     */
    private void registerAccount() {
        showProgress();
        RequestParams req = new RequestParams();
        req.put("phone", mobile);
        req.put("password", password);
        req.put("captcha", verifyCode);
        // Sends this device's push client id along with the account request.
        req.put("clientId", PushManager.getInstance().getClientid(getApplicationContext()));

        NetworkClient.getInstance().request(658, HttpType.POST,
                RegisterResp.class, new NetworkCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            RegisterResp resp = (RegisterResp) result;
                            saveLoginInfo(resp);
                            setStep(1);
                        } else {
                            showToast(result.toString());
                        }
                        hideProgress();
                    }
                }, req.toNameValuePairs());
    }

    /**
     * Follows the same steps as registerAccount but also sends needInfo=1, and on success it
     * closes the screen instead of moving to the nickname step.
     */
    private void resetPassword() {
        showProgress();
        RequestParams req = new RequestParams();
        req.put("phone", mobile);
        req.put("password", password);
        req.put("captcha", verifyCode);
        req.put("needInfo", "1");
        req.put("clientId", PushManager.getInstance().getClientid(getApplicationContext()));

        NetworkClient.getInstance().request(662, HttpType.POST,
                RegisterResp.class, new NetworkCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            RegisterResp resp = (RegisterResp) result;
                            saveLoginInfo(resp);
                            finish();
                        } else {
                            showToast(result.toString());
                        }
                        hideProgress();
                    }
                }, req.toNameValuePairs());
    }

    /**
     * Installs the new session in order: the app-wide userInfo, the local user table with cookie
     * key, cookie value and sign, the network client's sign, and finally a user_login_action
     * broadcast.
     */
    private void saveLoginInfo(RegisterResp resp) {
        XsjApp.getInstance().userInfo = resp.getUserInfo();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setCookieKey(resp.getCookieKey());
        loginInfo.setCookieValue(resp.getCookieValue());
        loginInfo.setSign(resp.getSign());

        UserDao.getInstance().saveUserInfo(resp.getUserInfo(), loginInfo);
        NetworkClient.getInstance().setSign(resp.getSign());
        sendBroadcast(new Intent("user_login_action"));

        // The first test is on a literal empty string and so always passes, which means the init
        // data is sent whenever the response carries an ActiveResp.
        if (TextUtils.isEmpty("") && resp.getActiveResp() != null) {
            this.sendSqbInit(resp.getActiveResp());
        }
    }

    /**
     * Saves the record to SqbInitTable, sets it on the app, and broadcasts sqb_init with the
     * record's fields packed into a Bundle under the extra bundle_sqb_cookie.
     */
    private void sendSqbInit(ActiveResp activeResp) {
        SqbInitTable.getInstance().save(activeResp);
        XsjApp.getInstance().setActiveInfo(activeResp);
        Intent intent = new Intent("sqb_init");
        Bundle bundle = new Bundle();
        bundle.putInt("sqb_appid", activeResp.getAppId());
        bundle.putString("sqb_logo", activeResp.getLogo());
        bundle.putString("sqb_name", activeResp.getName());
        bundle.putString("sqb_pid", activeResp.getPid());
        bundle.putString("sqb_qq", activeResp.getQq());
        bundle.putString("sqb_wechat", activeResp.getWechat());
        bundle.putString("sqb_code", activeResp.getCode());
        intent.putExtra("bundle_sqb_cookie", bundle);
        sendBroadcast(intent);
    }

    /**
     * Also called from the confirm dialog right after switching to reset mode, so the reset code
     * is requested for the same number straight away.
     */
    private void requestVerifyCode() {
        if (resetMode) sendResetCaptcha();
        else sendCaptcha();

    }

    /**
     * The code button stays unclickable while the request is in flight. It becomes clickable again
     * on failure or on a MessageHead reply; after a normal success the countdown re-enables it
     * when it reaches zero.
     */
    private void sendCaptcha() {
        tvVerifyCountDown.setClickable(false);
        NameValue[] params = {
                new NameValue("phone", mobile),
                new NameValue("type", "reg"),
        };
        NetworkClient.getInstance().request(660, GetCaptchaResp.class,
                new NetworkCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        // The reply can arrive after the activity is destroyed, so this returns
                        // before touching views or building a dialog.
                        if (mIsDestroy) return;
                        if (isSuccess) {
                            // A successful reply that is a MessageHead opens a confirm dialog
                            // instead of starting the countdown.
                            if (result instanceof MessageHead) {
                                tvVerifyCountDown.setClickable(true);
                                // The dialog is three quarters of the screen width wide and three
                                // quarters of that high, using integer division. On a 1080-pixel
                                // screen: 1080/4*3 = 810 wide, and 810/4*3 = 202*3 = 606 high.
                                new ConfirmDialog.Builder(RegisterActivity.this,R.style.reportdialog,ScreenUtils.getScreenWidth()/4*3,(ScreenUtils.getScreenWidth()/4*3)/4*3)
                                        .setCancelable(true)
                                        .setMessage(getResources().getString(R.string.phone_exist_is_reset_pwd))
                                        .setMessageColor(getResources().getColor(R.color.text_color_1))
                                        .setNegativeButton(getString(R.string.cancel))
                                        .setNegativeColor(getResources().getColor(R.color.text_color_3))
                                        .setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
                                            @Override
                                            public void onClick(ConfirmDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }).setPositiveButton(getString(R.string.is))
                                        .setPositiveColor(getResources().getColor(R.color.colorPrimary))
                                        .setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
                                            @Override
                                            public void onClick(ConfirmDialog dialog) {
                                                dialog.dismiss();
                                                // Accepting switches to reset mode, relabels the
                                                // submit button, and requests a reset code at once.
                                                resetMode = true;
                                                btnRegister.setText(R.string.reset_password);
                                                requestVerifyCode();
                                            }
                                        })
                                        .show();
                            } else {
                                // Restores 60 before the first tick, so each accepted request
                                // shows a full countdown instead of resuming from 0.
                                countDownHandler.resetCountDown();
                                countDownHandler.sendEmptyMessage(4097);
                            }
                        } else {
                            tvVerifyCountDown.setClickable(true);
                            String errorMsg = result.toString();
                            showToast(errorMsg);
                        }
                    }
                }, params);
    }

    /**
     * Same request as sendCaptcha, but with type reset and force=1. Any success starts the
     * countdown directly, with no MessageHead branch.
     */
    private void sendResetCaptcha() {
        tvVerifyCountDown.setClickable(false);
        NameValue[] params = {
                new NameValue("phone", mobile),
                new NameValue("type", "reset"),
                new NameValue("force", "1"),
        };
        NetworkClient.getInstance().request(660, GetCaptchaResp.class,
                new NetworkCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            countDownHandler.resetCountDown();
                            countDownHandler.sendEmptyMessage(4097);
                        } else {
                            tvVerifyCountDown.setClickable(true);
                            String errorMsg = result.toString();
                            showToast(errorMsg);
                        }
                    }
                }, params);
    }
    /**
     * Reads the password field directly instead of relying on the watcher. It must be at least 6
     * characters: "abc12" fails with error_pwd_tip, and "abc123" passes and clears errorMsg.
     */
    private boolean checkPassword() {
        password = etPwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            errorMsg = getString(R.string.input_pwd_tip);
            return false;
        }
        if (password.length() < 6) {
            errorMsg = getString(R.string.error_pwd_tip);
            return false;
        }
        errorMsg = "";
        return true;
    }

    /**
     * Only emptiness is tested; the format of the number is left to the server.
     */
    private boolean checkMobile() {
        if (TextUtils.isEmpty(mobile)) {
            errorMsg = getString(R.string.input_mobile_tip);
            return false;
        }
        errorMsg = "";
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.register_index;
    }

    @Override
    protected String getTag() {
        return "RegisterActivity";
    }

    /**
     * Stores the step and then updates the views. Step 0 leaves llAgreement as it is, while step 1
     * hides it along with the user-info and password rows.
     */
    private void setStep(int step) {
        this.step = step;
        switch (step) {
            case 0:
                llUserInfoInput.setVisibility(View.VISIBLE);
                etNickname.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnRegister.setText(getString(R.string.register));
                break;
            case 1:
                llUserInfoInput.setVisibility(View.GONE);
                llAgreement.setVisibility(View.GONE);
                llPwd.setVisibility(View.GONE);
                etNickname.setVisibility(View.VISIBLE);
                etNickname.requestFocus();
                btnRegister.setText(getString(R.string.register_set));
                break;
            case 2:
                UrlRouter.openMain(this);
                // Opens main first, then finishes 300 ms later by posting the finish through the
                // button's handler.
                btnRegister.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);

                break;
        }
    }

    /**
     * Counts secondsLeft down by rescheduling its own tick message every 1000 ms. Each tick shows
     * the seconds left and keeps the view unclickable; at zero it makes the view clickable and
     * shows the resend label. It handles messages on the Looper of the thread that created it,
     * which is the thread init runs on.
     */
    static class CountDownHandler extends Handler {

        TextView tvCountDown;
        int secondsLeft = 60;

        CountDownHandler(TextView tvCountDown) {
            WeakReference<TextView> weakReference = new WeakReference<TextView>(tvCountDown);
            this.tvCountDown = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4097: // 每秒刷新倒计时
                    // After a reset to 60, ticks show 60, 59 and so on down to 1. The tick that
                    // finds 0, about 60 seconds after the first, shows the resend text.
                    if (secondsLeft > 0) {
                        tvCountDown.setText(String.format(tvCountDown.getContext()
                                .getString(R.string.time_count_down_tip), secondsLeft));
                        secondsLeft--;
                        sendEmptyMessageDelayed(4097, 1000);
                        tvCountDown.setClickable(false);
                    } else {
                        tvCountDown.setClickable(true);
                        tvCountDown.setText(R.string.resend_verify_code);
                    }
                    break;
            }
        }

        /**
         * Only restores the counter. The caller must send the tick message to start the count.
         */
        public void resetCountDown() {
            secondsLeft = 60;
        }
    }
}
