/*
 * Runs a three-step password reset tracked in step. First the user enters a phone number and
 * requests a code, then enters the code and a new password, then sees a completion tip.
 * dealButtonClick gives the single button its meaning for the current step. setStep swaps the
 * visible panels and the button label when a successful server reply moves the flow on. Text
 * watchers keep mobile, verifyCode and newPwd equal to their fields, so checks and requests read
 * these strings rather than the views. FindPwdHandler drives a once-per-second countdown on the
 * resend view, and onDestroy empties its queue.
 */
package com.lorridor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.GetCaptchaResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.UiHelper;

import java.lang.ref.WeakReference;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener{

    private EditText etMobile;// 手机号
    private EditText etVerify;// 验证码
    private EditText etPwd;// 新密码
    private Button btnFindPwd;// 注册
    private TextView tvTimeCountDown;// 倒计时

    /**
     * These values double as switch cases. setStep is called only with STEP_SECOND and STEP_THIRD,
     * each time after a successful reply.
     */
    private final static int STEP_FIRST = 0;
    private final static int STEP_SECOND = 1;
    private final static int STEP_THIRD = 2;

    private LinearLayout llFindPwdInput ;// 找回密码输入项
    private TextView tvCompleteTip;// 完成提示
    private LinearLayout llMobile;// 手机号

    /**
     * Each of these is null until its field is first edited. TextUtils.isEmpty treats null and ""
     * alike, so the checks cover both cases.
     */
    private String mobile;
    private String verifyCode;
    private String newPwd;
    private String msg;

    private int step = 0;// 完成步骤

    private FindPwdHandler  mHandler;

    /**
     * Message code for countdown ticks sent to FindPwdHandler.
     */
    public static final int TIME_COUNT = 4097;

    /**
     * Each TIME_COUNT message shows the current count, decrements it and posts the next tick one
     * second later. At zero it stops posting, makes the view clickable again and shows the resend
     * text. Starting from 60, it shows 60 down to 1 over about 60 seconds, and the 61st message
     * restores the resend label.
     */
    class FindPwdHandler extends Handler {
        WeakReference<Activity> registerActivity;
        /**
         * Seconds left. resetTimeCount sets it back to 60 before each new countdown.
         */
        int timeCount = 60;

        FindPwdHandler(Activity activity){
            registerActivity = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TIME_COUNT:
                    if (timeCount > 0) {
                        tvTimeCountDown.setText(String.format(
                                getString(R.string.time_count_down_tip), timeCount));
                        timeCount--;
                        sendEmptyMessageDelayed(TIME_COUNT, 1000);
                        // The view stays unclickable while ticking, so a new code cannot be
                        // requested until the count ends.
                        tvTimeCountDown.setClickable(false);
                    } else {
                        tvTimeCountDown.setClickable(true);
                        tvTimeCountDown.setText(R.string.resend_verify_code);
                    }
                    break;

            }

        }

        public void resetTimeCount(){
            timeCount = 60;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed tick so that no countdown message reaches the views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        llFindPwdInput = (LinearLayout) findViewById(R.id.ll_find_input);
        llMobile = (LinearLayout) findViewById(R.id.ll_mobile);
        tvCompleteTip = (TextView) findViewById(R.id.tv_reset_complete);

        tvTimeCountDown = (TextView) findViewById(R.id.tv_verify_time_count_down);
        tvTimeCountDown.setOnClickListener(this);

        btnFindPwd = (Button) findViewById(R.id.btn_find_pwd);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etVerify = (EditText) findViewById(R.id.et_verify);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        // 设置按钮点击事件
        btnFindPwd.setOnClickListener(this);
        tvTimeCountDown.setOnClickListener(this);

        // Created after the views are found, because its messages write to tvTimeCountDown.
        mHandler = new FindPwdHandler(this);

        step = STEP_FIRST;

        setTitle(R.string.find_pwd_title);

        etMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {// s原始的字符串，start开始改变的地方，count原始的字符串改变的字符数量，after需要改变的字符数量
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reading the whole text after each edit keeps mobile equal to the field. The
                // other two watchers below do the same for their fields.
                mobile = etMobile.getText().toString();
            }
        });
        etVerify.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {// s原始的字符串，start开始改变的地方，count原始的字符串改变的字符数量，after需要改变的字符数量
            }

            @Override
            public void afterTextChanged(Editable s) {

                verifyCode = etVerify.getText().toString();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {// s原始的字符串，start开始改变的地方，count原始的字符串改变的字符数量，after需要改变的字符数量
            }

            @Override
            public void afterTextChanged(Editable s) {

                newPwd = etPwd.getText().toString();
            }
        });
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.find_pwd_index;
    }

    @Override
    protected String getTag() {
        return "FindPwdActivity";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping resend restarts the count from 60 at once and requests a new code. If that
            // request succeeds, setStep restarts the count again from an emptied queue.
            case R.id.tv_verify_time_count_down:
                //show time
                mHandler.resetTimeCount();
                mHandler.sendEmptyMessage(TIME_COUNT);
                reqCaptcha();
                break;
            case R.id.btn_find_pwd:
                dealButtonClick();
                break;
        }
    }

    /**
     * The button's action depends on step. In STEP_FIRST it checks the phone and requests a code.
     * In STEP_SECOND it needs a code and a valid password before sending the reset. In STEP_THIRD
     * it opens the login screen and closes this one.
     */
    private void dealButtonClick() {
        switch (step) {
            case STEP_FIRST:// 第一步手机号输入
                msg = checkMobile();
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                } else {
                    // 第一步验证手机号，点击确定，然后发送验证码到手机号
                    reqCaptcha();
                }
                break;
            case STEP_SECOND:
                // 第二步，获取验证码，修改成功到下一步
                if(TextUtils.isEmpty(verifyCode)){
                    // 没有输入验证码
                    showToast(getString(R.string.input_verify_tip));
                    break;
                }
                msg = checkPwd();
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                } else {
                    // 第二步验证新密码，点击确定，然后跳转到第三步
                    doVerify();
                }

                break;
            case STEP_THIRD:
                // 第三步，完成修改密码，登录页
                UiHelper.jumpToLoginIndex(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 重置密码
     */
    private void doVerify() {
        // The progress indicator is hidden in the callback on both outcomes.
        showProgress();
        RequestParams req = new RequestParams();
        req.put("phone", mobile);
        req.put("password", newPwd);
        req.put("captcha", verifyCode);
        // Request 662 posts phone, password and captcha. Only a successful result advances to
        // STEP_THIRD. A failure shows the message and leaves the user on STEP_SECOND to correct
        // the input.
        NetworkClient.getInstance().enqueue2(662,
                HttpType.POST,BaseResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean result, Object msgOrBean) {
                        if (result) {
                            setStep(STEP_THIRD);
                        } else {
                            showToast(msgOrBean.toString());
                        }
                        hideProgress();
                    }
                }, req.toNameValuePairs());
    }


    /**
     * 获取验证码
     */
    private void reqCaptcha() {
        showProgress();
        // The phone number is sent with "type" set to "reset". The reply is parsed as
        // GetCaptchaResp, but only its success flag is used here.
        NameValue[] basicNameValuePairs = new NameValue[]{new NameValue("phone", mobile),
                new NameValue("type", "reset")};
        NetworkClient.getInstance().get(660,
                GetCaptchaResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean result, Object msgOrBean) {
                        if (result) {
                            // Moving to STEP_SECOND starts the countdown, so the resend view is
                            // locked right after a code is sent.
                            setStep(STEP_SECOND);
                        } else {
                            showToast(msgOrBean.toString());
                        }
                        hideProgress();
                    }
                }, basicNameValuePairs);
    }

    /**
     * 验证新密码
     * @return msg
     */
    private String checkPwd() {
        String msg = "";
        if (TextUtils.isEmpty(newPwd)) {
            msg = getString(R.string.input_pwd_tip);
        } else if (newPwd.length() < 6) {
            msg = getString(R.string.error_pwd_tip);
        }
        return msg;
    }

    /**
     * 校验手机号
     * @return 错误信息
     */
    private String checkMobile() {
        // Only emptiness is checked, so any non-empty text is sent as the phone number.
        String msg = "";
        if (TextUtils.isEmpty(mobile)) {
            msg = getString(R.string.input_mobile_tip);
        }
        return msg;
    }

    /**
     * 设置找回密码步骤
     *
     * @param step 步骤
     */
    private void setStep(int step) {
        this.step = step;
        switch (step) {
            case STEP_FIRST:
                llMobile.setVisibility(View.VISIBLE);
                llFindPwdInput.setVisibility(View.GONE);
                tvCompleteTip.setVisibility(View.GONE);
                btnFindPwd.setText(getString(R.string.register));
                break;
            case STEP_SECOND:
                llMobile.setVisibility(View.GONE);
                llFindPwdInput.setVisibility(View.VISIBLE);
                tvCompleteTip.setVisibility(View.GONE);
                btnFindPwd.setText(getString(R.string.register_verify));
                // 避免重复的倒计时消息
                mHandler.removeMessages(TIME_COUNT);
                mHandler.resetTimeCount();
                mHandler.sendEmptyMessage(TIME_COUNT);
                break;
            case STEP_THIRD:
                llMobile.setVisibility(View.GONE);
                llFindPwdInput.setVisibility(View.GONE);
                // Only the completion tip stays visible. The button now carries the login label,
                // which matches what STEP_THIRD does in dealButtonClick.
                tvCompleteTip.setVisibility(View.VISIBLE);
                btnFindPwd.setText(getString(R.string.login_now));
                break;
            default:
                break;
        }
    }
}
