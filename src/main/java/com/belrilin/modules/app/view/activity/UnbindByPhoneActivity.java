/*
 * Screen for the first step of changing the bound phone: it shows the current number masked, asks
 * the server for a verification code, and submits that code together with the raw number. The
 * presenter gets this activity as its view in initViews and calls back onCodeSent and
 * onBindSuccess. A successful send locks the resend button for 60 seconds, and a successful bind
 * opens the route for binding the new number. The countdown timer is shared between the send
 * callback and onDestroy.
 */
package com.belrilin.modules.app.view.activity;

import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.interactor.BindPhoneByPhoneView;
import com.belrilin.modules.app.presenter.BindPhonePresenter;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

/**
 * 原手机号解绑页面
 */

public class UnbindByPhoneActivity extends MVPBaseActivity implements BindPhoneByPhoneView {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Raw number from the bundle_phone extra. The field shows only the masked form, and this value
     * is what bindPhone receives. Stays null when the extra is missing.
     */
    private String phoneNumber;
    private CountDownTimer countDownTimer;
    @Inject
    BindPhonePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_check_phone;
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();

        DaggerViewComponent.builder().viewModule(getViewModule()).appComponent(getAppComponent()).apiModule(getApiModule()).build().inject(this);

    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        setTextTitle("验证原手机号");
        // Without a non-empty bundle_phone extra the method returns before the listeners below are
        // set, so neither button responds.
        if ((getIntent() == null) || (TextUtils.isEmpty(getIntent().getStringExtra("bundle_phone")))) {
            return;
        }
        phoneNumber = getIntent().getStringExtra("bundle_phone");
        // Disabled because the number comes from the extra and the field only displays it.
        etAccount.setEnabled(false);
        etAccount.setText(AppHelper.maskPhoneNumber(phoneNumber));

        tvGetCode.setOnClickListener(v -> onGetCodeClick(v));
        tvNext.setOnClickListener(v -> onNextClick(v));
    }

    final void onNextClick(View v) {

        submitVerifyCode();
    }

    final void onGetCodeClick(View v) {
        presenter.sendCode();
    }

    @Override
    public void initReqAction() {

    }

    private void submitVerifyCode() {
        String verifyCode = etCode.getText().toString().trim();
        // Only an empty code is rejected here; whitespace-only input trims to empty and is
        // rejected too.
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        presenter.bindPhone(phoneNumber, verifyCode);
    }

    @Override
    public void onBindSuccess() {
        UiHelper.openUrlFromContext(this, "xsj://app/phone/bindNew");
    }

    @Override
    public void onCodeSent() {
        showToast(getString(R.string.have_send_verify));
        startCountDown();
    }

    private void startCountDown() {
        // Cancels a running timer so that a second send does not leave two timers writing to the
        // same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 s in total with one tick per second. millisUntilFinished / 1000 truncates, so 59999 ms left shows as
        // 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(String.format(getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                tvGetCode.setClickable(false);
                tvGetCode.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_969696));
            }

            @Override
            public void onFinish() {
                tvGetCode.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF0000));
                tvGetCode.setClickable(true);
                tvGetCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that they do not update the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
