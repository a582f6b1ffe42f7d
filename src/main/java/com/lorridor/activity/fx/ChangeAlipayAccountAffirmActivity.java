/*
 * Second step of rebinding. It shows the name, account and phone from the AlipaySuccessBean passed
 * by the first step, sends a verification code on request and submits the typed code to complete
 * the binding. Both network actions share the isSubmitting flag and one loading indicator, so only
 * one request is in flight at a time. A successful code request starts a 60-second countdown that
 * disables the request label. A successful submit shows a toast and closes the screen. onDestroy
 * cancels the countdown before unbinding the views.
 */
package com.lorridor.activity.fx;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.AlipaySuccessBean;
import com.lorridor.network.bean.BaseResp;

/**
 * Description : 支付宝账号换绑第二页
 */
public class ChangeAlipayAccountAffirmActivity extends BaseActivity {

    @BindView(R.id.tv_alipay_name)
    TextView mAlipayName;
    @BindView(R.id.tv_alipay_count)
    TextView mAlipayCount;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_captcha)
    TextView tvGetCaptcha;

    Unbinder unbinder;

    /**
     * Null when the extra is missing, and then the three labels keep their layout text.
     */
    private AlipaySuccessBean aliBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_alipay_account_affirm;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        setTextTitle("换绑支付宝账号");

        Intent intent = getIntent();
        if(intent != null){
            aliBean = (AlipaySuccessBean) intent.getSerializableExtra("bundle_change_alipay_account");
            if(aliBean != null){
                if(!TextUtils.isEmpty(aliBean.getAliName())){
                    mAlipayName.setText(aliBean.getAliName());
                }
                if(!TextUtils.isEmpty(aliBean.getAliAccount())){
                    mAlipayCount.setText(aliBean.getAliAccount());
                }
                if(!TextUtils.isEmpty(aliBean.getPhone())){
                    mTvPhone.setText(aliBean.getPhone());
                }
            }
        }
    }

    @Override
    public void initReqAction() {

    }

    /**
     * tv_change_bind_alipay is bound only for clicks and has no field.
     */
    @OnClick({R.id.tv_captcha, R.id.tv_change_bind_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_captcha:
                requestCaptcha();
                break;
            case R.id.tv_change_bind_alipay:
                String code = mEtCode.getText().toString();
                // Only an empty field is rejected; whitespace counts as a code and is sent.
                if (!TextUtils.isEmpty(code)) {
                    submitBinding(code);
                } else {
                    showToast("请输入验证码");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by submitBinding and requestCaptcha, so while either request is pending, taps on both
     * buttons return at once. Each callback resets it on both success and failure.
     */
    private boolean isSubmitting;
    private CountDownTimer captchaTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks before unbind releases the label they update.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     *
     * 提交绑定账号
     */
    private void submitBinding(String code) {
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        showLoading();
        RequestParams parameters = new RequestParams();
        parameters.put("code", code);
        // The code is sent as a POST form pair. On failure the response text is toasted, and the
        // user can edit the code and send again.
        NetworkClient.getInstance().enqueue2(677, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object response) {
                if (success) {
                    showToast("绑定成功");
                    finish();
                } else {
                    showToast(response.toString());
                }
                isSubmitting = false;
                hideLoading();
            }
        }, parameters.toNameValuePairs());
    }

    //验证码发送
    private void requestCaptcha() {
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        showLoading();
        // The method reference keeps the reply handling in onCaptchaResponse, which also resets
        // the shared flag.
        NetworkClient.getInstance().get(661, BaseResp.class, this::onCaptchaResponse);
    }

    final void onCaptchaResponse(boolean success, Object response) {
        if (success) {
            showToast("验证码已发送");
            // No countdown once the screen is destroyed: unbind has cleared the label.
            if (!mIsDestroy) {
                startCaptchaCountdown();
            }
        } else {
            showToast(response.toString());
        }
        isSubmitting = false;
        hideLoading();
    }

    private void startCaptchaCountdown() {
        // Cancelling first keeps two timers from updating the same label after a repeated request.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
        // Runs for 60,000 ms in steps of 1,000 ms.
        captchaTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, so 59,400 ms left shows as 59. Clickable
                // is cleared so the label cannot be tapped during the countdown.
                tvGetCaptcha.setText(String.format(getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                tvGetCaptcha.setClickable(false);
                tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_969696));
            }

            @Override
            public void onFinish() {
                // Restores the tappable red label so that a new code can be requested.
                tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF0000));
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setText("重新获取");
            }
        };
        captchaTimer.start();
    }

}
