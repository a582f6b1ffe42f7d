/*
 * Screen for rebinding the account to a new phone number, driven through the injected
 * BindNewPhonePresenter. Tapping get-code stores the trimmed number and asks the presenter for an
 * image captcha. showMessage then either opens the captcha dialog or requests the SMS code
 * straight away. onCodeSent starts a 60-second resend countdown, and tapping next sends the typed
 * code for verification. phoneNumber is the state these steps share, and most methods first ask
 * PatchProxy whether a patch redirect handles the call, returning early if so.
 */
package com.belrilin.modules.app.view.activity;

import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.interactor.BindNewPhoneView;
import com.belrilin.modules.app.presenter.BindNewPhonePresenter;
import com.belrilin.ui.dialog.ImageCaptchaDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class BindNewPhoneActivity extends MVPBaseActivity implements BindNewPhoneView {
    /**
     * Redirect handed to each PatchProxy.proxy call in this class; when the returned result
     * isSupported, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by inject(this) in initializeInjector and null until then, while initViews
     * dereferences it straight away.
     */
    @Inject
    BindNewPhonePresenter presenter;

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Captured only when get-code is tapped, and reused by captcha requests, code sending and
     * verification. Later edits to etAccount are not seen until get-code is tapped again, and the
     * value is null before the first tap.
     */
    private String phoneNumber;
    /**
     * Only one countdown runs at a time: startCountDown cancels the previous timer before
     * replacing it, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily for the first captcha and reused afterwards; setLoading uses its non-null
     * state to tell whether a captcha flow has started.
     */
    private ImageCaptchaDialog imageCaptchaDialog;
    private boolean isCodeSent;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_bind_new_phone;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 927, new Class[0], void.class).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("绑定新手机号");
        presenter.setView(this);
        // Both lambdas forward to package-private handlers, and onNextClick only delegates to
        // submitCode.
        tvGetCode.setOnClickListener(v -> onGetCodeClick(v));
        tvNext.setOnClickListener(v -> onNextClick(v));
    }

    final void onGetCodeClick(View v) {
        phoneNumber = etAccount.getText().toString().trim();
        // Empty input stops here with a toast, so no captcha is requested, and phoneNumber is left
        // as the empty string.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号");
            return;
        }
        // The presenter answers through showMessage, passing a captcha image URL or an empty value
        // when no image captcha is needed.
        presenter.requestImageCaptcha(phoneNumber);
    }

    final void onNextClick(View v) {
        submitCode();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onBindSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 931, new Class[0], void.class).isSupported) {
            return;
        }
        showToast("换绑成功");
        UiHelper.openUrlFromContext(this, "xsj://setting_index");
    }

    @Override
    public void onCodeSent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 932, new Class[0], void.class).isSupported) {
            return;
        }
        // The captcha dialog is closed only once the code has actually been sent.
        dismissCaptchaDialog();
        showToast(getString(R.string.have_send_verify));
        startCountDown();
    }

    @Override
    public void showMessage(String captchaUrl) {
        if (PatchProxy.proxy(new Object[]{captchaUrl}, this, changeQuickRedirect, false, 928, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // The parameter carries the captcha image URL. A non-empty value opens or refreshes the
        // dialog, while an empty one skips the captcha and sends the code with flag "0".
        if (!TextUtils.isEmpty(captchaUrl)) {
            showCaptchaDialog(phoneNumber, captchaUrl);
        } else {
            sendCodeWithCaptcha("");
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (PatchProxy.proxy(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 933,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // With a dialog present and loading finished, the old answer is cleared and a fresh
        // captcha is requested, so a retry gets a new image. In every other case (no dialog yet,
        // or loading true) the dialog is dismissed if it is showing.
        if (imageCaptchaDialog != null && !loading) {
            imageCaptchaDialog.clearInput();
            presenter.requestImageCaptcha(phoneNumber);
        } else {
            dismissCaptchaDialog();
        }
    }

    private void showCaptchaDialog(final String phone, String captcha) {
        if (PatchProxy.proxy(new Object[]{phone, captcha}, this, changeQuickRedirect, false, 929,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (imageCaptchaDialog == null) {
            // The callbacks read the phoneNumber field at call time rather than the phone
            // parameter, so they use the latest captured number.
            imageCaptchaDialog = new ImageCaptchaDialog(this, new ImageCaptchaDialog.OnDialogCallBack() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onConfirm(String captcha) {
                    if (PatchProxy.proxy(new Object[]{captcha}, this, changeQuickRedirect, false, 941, new Class[]{String.class},
                            void.class).isSupported) {
                        return;
                    }
                    // Here captcha is the user's typed answer, not the image URL passed to the
                    // outer method; an empty answer is rejected with a toast.
                    if (TextUtils.isEmpty(captcha)) {
                        showToast("请输入验证码");
                        return;
                    }
                    sendCodeWithCaptcha(captcha);
                }

                @Override
                public void onRefresh() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 942, new Class[0], void.class).isSupported) {
                        return;
                    }
                    presenter.requestImageCaptcha(phoneNumber);
                }
            });
        }
        // show() is called only when the dialog is hidden, so a refresh just swaps the image in
        // the open dialog.
        if (!imageCaptchaDialog.isShowing()) {
            imageCaptchaDialog.show();
        }
        imageCaptchaDialog.setCaptchaImage(captcha);
    }

    private void dismissCaptchaDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 934, new Class[0], void.class).isSupported) {
            return;
        }
        if (imageCaptchaDialog != null && imageCaptchaDialog.isShowing()) {
            imageCaptchaDialog.dismiss();
        }
    }

    private void sendCodeWithCaptcha(String captcha) {
        if (PatchProxy.proxy(new Object[]{captcha}, this, changeQuickRedirect, false, 930, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // The second argument flags whether a captcha answer comes with the request: "" gives "0",
        // and a typed answer such as "a7k2" gives "1".
        presenter.bindNewPhone(phoneNumber, TextUtils.isEmpty(captcha) ? "0" : "1", captcha);
    }

    private void submitCode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], void.class).isSupported) {
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        // Verification uses the stored phoneNumber, not etAccount's current text, and is sent even
        // if no code was requested in this session.
        presenter.verifyNewPhone(phoneNumber, code);
    }

    private void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 936, new Class[0], void.class).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs 60000 ms in total with a tick every 1000 ms. onTick shows
        // millisUntilFinished / 1000 by integer division, so 59400 ms shows 59, and the button
        // stays unclickable until onFinish re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 943,
                        new Class[]{long.class}, void.class).isSupported) {
                    return;
                }
                tvGetCode.setText(String.format(getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                tvGetCode.setClickable(false);
                tvGetCode.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_969696));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 944, new Class[0], void.class).isSupported) {
                    return;
                }
                tvGetCode.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF0000));
                tvGetCode.setClickable(true);
                tvGetCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 937, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        // Cancelling stops pending onTick/onFinish calls from touching tvGetCode after the screen
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 938, new Class[0], void.class).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the component from the base activity's modules and injects presenter into this
        // activity; this has to complete before initViews uses presenter.
        ViewComponentImpl.builder()
                .viewModule(getViewModule())
                .appComponent(getAppComponent())
                .apiModule(getApiModule())
                .build()
                .inject(this);
    }
}
