/*
 * A form that binds a mobile number and a password to the current user, using an SMS captcha. Text
 * watchers copy each field into a String member as it is typed, and the click handlers check and
 * submit those members rather than reading the views again. Requesting a captcha starts a
 * 60-second countdown on a weak-referencing Handler, which keeps the resend label disabled until
 * the count runs out. The bind request can come back with code 1007; in that case a dialog asks
 * the user to confirm, and a second request is sent. On success, the app's user info is updated, a
 * "bind_mobile_success" broadcast is sent, and the screen closes.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BindMobileCallback;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.GetCaptchaResp;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.UiHelper;

import java.lang.ref.WeakReference;

public class BindMobileActivity extends BaseActivity {
    /**
     * This is the message code the countdown Handler posts to itself. The activity posts it once
     * to start the countdown, and the Handler keeps reposting it.
     */
    public static final int HANDLE_TIME_COUNT = 4096 + 1;

    public EditText et_mobile;
    public EditText et_verify;
    public TextView tv_verify;
    public EditText etPwd;
    private ImageView ivEye;

    private String mobile;

    private String verify;

    private String pwd;

    /**
     * This holds the message from the last failed check. checkMobile and checkPwd overwrite it,
     * and the click handlers show it right after a check returns false.
     */
    private String msg;

    /**
     * The Handler that drives the countdown. It is created in init before any click can start it.
     */
    private BindMobileHandler mHandler;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mHandler = new BindMobileHandler(this);

        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_verify = (EditText) findViewById(R.id.et_verify);
        tv_verify = (TextView) findViewById(R.id.tv_sms_send_tip);
        Button btn_bind = (Button) findViewById(R.id.btn_bind_mobile);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        ivEye = (ImageView) findViewById(R.id.iv_pwd_eye);
        setTextTitle(getResources().getString(R.string.bind_mobile_number));


        // The mobile field and the other two watchers below refresh their member after every edit.
        // If a field is never touched, its member stays null, which TextUtils.isEmpty treats as
        // empty.
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mobile = et_mobile.getText().toString();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pwd = etPwd.getText().toString();
            }
        });
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Editing the captcha clears any error mark left on the field.
                et_verify.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                verify = et_verify.getText().toString();
            }
        });
        // This toggles the password between shown and masked. The selected state of the eye icon
        // records which mode is active.
        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pwdLength;

                // The length is read from the cached pwd, with a null pwd counted as 0, so the
                // caret can be placed at the end.
                if (TextUtils.isEmpty(pwd)) {
                    pwdLength = 0;
                } else {
                    pwdLength = pwd.length();
                }

                if (!ivEye.isSelected()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    ivEye.setSelected(true);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());

                    ivEye.setSelected(false);
                }

                // Changing the transformation method can move the caret, so it is put back at the
                // end of the text. For example, with a 7-character password the selection is set
                // to 7.
                etPwd.setSelection(pwdLength);
            }
        });

        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: captcha, then password. Only a missing captcha or a
                // failed checkPwd shows a toast.
                if (!TextUtils.isEmpty(verify)) {
                    if (!TextUtils.isEmpty(pwd)) {
                        if (checkPwd()) {
                            doBind();
                        } else {
                            showToast(msg);
                        }
                    }
                } else {
                    showToast(getString(R.string.et_verify));
                }
            }
        });



        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is reset to 60 before the first tick is posted. A second request
                // therefore always counts down from 60, not from whatever value the last countdown
                // stopped at.
                if (checkMobile()) {
                    sendCaptchaReq();
                    mHandler.resetTimeCount();
                    mHandler.sendEmptyMessage(HANDLE_TIME_COUNT);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen with no signed-in user info closes at once, because the bind callbacks later
        // call setMobile on that object.
        if (XsjApp.getInstance().getUserInfo() == null) {
            finish();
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
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected String getTag() {
        return getClass().getSimpleName();
    }


    /**
     * This only checks that something was typed. No format or length rule is applied to the mobile
     * number.
     */
    private boolean checkMobile() {
        boolean isCorrect = false;
        if (TextUtils.isEmpty(mobile)) {
            msg = getString(R.string.input_mobile_tip);
        } else {
            msg = "";
            isCorrect = true;
        }
        return isCorrect;
    }

    private boolean checkPwd() {
        boolean isCorrect = false;
        // The password is read again from the view, not taken from the watcher's copy, so the
        // check and the later request use the field's current text.
        pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            msg = getString(R.string.input_pwd_tip);
        } else if (pwd.length() < 6) {
            msg = getString(R.string.error_pwd_tip);
        } else {
            msg = "";
            isCorrect = true;
        }
        return isCorrect;
    }

    private void doBind() {
        RequestParams baseReq = new RequestParams();
        baseReq.put("phone", mobile);
        baseReq.put("captcha", verify);
        baseReq.put("pwd", pwd);
        // This posts the cached phone, captcha and password. The code-aware callback is used so
        // that code 1007 can be told apart from a plain success.
        NetworkClient.getInstance().enqueue2(548, HttpType.POST, BindMobileCallback.class, new NetworkCallbackWithCode() {
            @Override
            public void onCodeResponse(boolean result, int code, Object msgOrBean) {
                if (result) {
                    // the number is already bound to another account: ask before rebinding
                    if (code == 1007) {
                        BindMobileCallback bindMobileCallback = (BindMobileCallback) msgOrBean;
                        // A name is required before any dialog is built, because the name is
                        // placed twice into the confirmation message.
                        if (!TextUtils.isEmpty(bindMobileCallback.getName())) {
                            String name = bindMobileCallback.getName();
                            // The dialog is three quarters of the screen width wide, and three
                            // quarters of that tall, using integer division. On a 1080-pixel-wide
                            // display, 1080/4*3 gives 810 for the width, and 810/4*3 gives 606 for
                            // the height.
                            new TipDialog.Builder(BindMobileActivity.this, R.style.reportdialog, getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                                    getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3).setCancelable(true)
                                    .setMessage(getString(R.string.bind_repeat_tip_1) + name + getString(R.string.bind_repeat_tip_2) + name + getString(R.string.bind_repeat_tip_3))
                                    .setMessageColor(getResources().getColor(R.color.text_color_1))
                                    .setLeftText(getString(R.string.cancel))
                                    .setLeftTextColor(getResources().getColor(R.color.text_color_3))
                                    .setLeftCallback(new TipDialog.OnClickLeftCallback() {
                                        @Override
                                        public void onClick4(TipDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setRightText(getString(R.string.confirm))
                                    .setRightTextColor(getResources().getColor(R.color.colorPrimary))
                                    .setRightCallback(new TipDialog.OnClickRightCallback() {
                                        @Override
                                        public void onClick5(TipDialog dialog) {
                                            // confirm sends the follow-up request, and the dialog
                                            // is dismissed right away without waiting for its
                                            // reply.
                                            confirm();
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    } else {
                        // A plain success stores the number locally before the optional jump and
                        // the broadcast.
                        XsjApp.getInstance().getUserInfo().setMobile(mobile);
                        showToast(getString(R.string.bind_success_tip));
                        // The bind-Alipay page is opened next only when this activity was started
                        // with extras, and those extras are passed on to it.
                        if (getIntent() != null && getIntent().getExtras() != null) {
                            UiHelper.jumpToBindZfbPage(getApplicationContext(),getIntent().getExtras());
                        }
                        sendBroadcast(new Intent("bind_mobile_success"));
                        finish();
                    }
                } else {
                    showToast(msgOrBean.toString());
                }
            }
        }, baseReq.toNameValuePairs());
    }

    /**
     * This is the second step after the user confirms the dialog. It sends only the confirmation
     * flag and the password, not the phone or captcha.
     */
    private void confirm() {
        RequestParams baseReq = new RequestParams();
        baseReq.put("isConfirm", "y");
        baseReq.put("pwd", pwd);
        // On success this mirrors a plain bind, except that it never opens the bind-Alipay page.
        NetworkClient.getInstance().enqueue2(549, HttpType.POST, BindMobileCallback.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object msgOrBean) {
                if (result) {
                    XsjApp.getInstance().getUserInfo().setMobile(mobile);
                    showToast(getString(R.string.bind_success_tip));
                    sendBroadcast(new Intent("bind_mobile_success"));
                    finish();
                } else {
                    showToast(msgOrBean.toString());
                }
            }
        }, baseReq.toNameValuePairs());
    }


    /**
     * The Handler is static and holds the activity through a WeakReference, so queued delayed
     * messages do not keep a finished activity in memory.
     */
    private static class BindMobileHandler extends Handler {

        WeakReference<BindMobileActivity> bindMobileActivity;

        /**
         * This is the number of seconds left. Each tick shows the current value and then
         * decrements it.
         */
        int timeCount = 60;

        BindMobileHandler(BindMobileActivity activity) {
            this.bindMobileActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BindMobileActivity activity = bindMobileActivity.get();

            switch (msg.what) {
                case HANDLE_TIME_COUNT:
                    // If the activity has already been collected, the tick returns without
                    // reposting, which ends the countdown.
                    if (activity == null || activity.tv_verify == null) {
                        return;
                    }

                    // With timeCount at 60, the ticks show 60, 59 and so on down to 1, one second
                    // apart. The tick after 1 finds 0 and takes the else branch, so the label
                    // stays disabled for about 60 seconds.
                    if (timeCount > 0) {
                        activity.tv_verify.setText(String.format(activity.getString(R.string.time_count_down_tip), timeCount));
                        timeCount--;
                        sendEmptyMessageDelayed(HANDLE_TIME_COUNT, 1000);
                        activity.tv_verify.setClickable(false);
                    } else {
                        // At zero the label becomes clickable again and shows the resend text. No
                        // further message is posted.
                        activity.tv_verify.setClickable(true);
                        activity.tv_verify.setText(R.string.resend_verify_code);
                    }
                    break;
                default:
                    break;
            }
        }

        public void resetTimeCount() {
            timeCount = 60;
        }

    }

    /**
     * 绑定手机号部分
     */
    private void sendCaptchaReq() {
        // The progress indicator shown here is hidden in the callback whatever the result. The
        // phone number is read straight from the field, not from the cached mobile.
        showProgress();
        NameValuePair[] basicNameValuePairs = new NameValue[]{
                new NameValue("phone", et_mobile.getText().toString()),
                new NameValue("type", "type"),};

        NetworkClient.getInstance().get(660, GetCaptchaResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object data) {
                // A successful captcha reply needs no handling here, because the countdown was
                // already started by the click handler.
                if (!result) {
                    showToast(data.toString());
                }
                hideProgress();
            }
        }, basicNameValuePairs);
    }

}
