/*
 * Bottom dialog that shows an amount, requests a verification code and passes the code the user
 * types to an OnConfirmListener. onCreate stretches the window to screen width, pins it to the
 * bottom and wires the close, confirm and code-request views. A code request goes through
 * NetworkClient. On success a 60-second timer disables the request view and shows the seconds
 * left, then turns it back on. The requesting flag blocks overlapping requests, and dismiss
 * cancels the timer so it stops updating the view.
 */
package com.belrilin.modules.app.view.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.RmbLayout;

public class CashVerifyDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseActivity activity;
    private OnConfirmListener confirmListener;
    private String amount;

    private TextView captchaView;
    private EditText codeInput;
    /**
     * True from sending a code request until its callback runs, so repeated taps send only one
     * request.
     */
    private boolean requesting;
    /**
     * At most one timer runs at a time: startCountDown cancels any earlier one, and dismiss
     * cancels it and clears the field.
     */
    private CountDownTimer countDownTimer;

    public CashVerifyDialog(@NonNull BaseActivity context, String amount, OnConfirmListener listener) {
        super(context, R.style.BottomDialog);
        activity = context;
        this.amount = amount;
        confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1433, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_verify);
        Window window = getWindow();
        if (window != null) {
            window.getAttributes().width = DisplayUtils.getInstance(activity).getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
            captchaView = (TextView) findViewById(R.id.tv_captcha);
            TextView confirmView = (TextView) findViewById(R.id.confirm);
            RmbLayout rmbLayout = (RmbLayout) findViewById(R.id.tv_rmb_layout);
            codeInput = (EditText) findViewById(R.id.et_code);
            rmbLayout.setNumText(amount);
            confirmView.setOnClickListener(this::onConfirmClick);

            findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
            captchaView.setOnClickListener(this::onCaptchaClick);
        }
    }

    final void onConfirmClick(View v) {
        // With no listener the tap does nothing; with an empty code a toast asks for it and the
        // listener is not called.
        if (confirmListener != null) {
            String code = codeInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                activity.showToast("请输入验证码");
            } else {
                confirmListener.onConfirm(code);
            }
        }
    }

    final void onCloseClick(View v) {
        dismiss();
    }

    final void onCaptchaClick(View v) {
        requestCaptcha();
    }

    private void requestCaptcha() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!requesting) {
            requesting = true;
            activity.showLoading();
            // onCaptchaResult receives the outcome and the reply, which is parsed as BaseResp.
            NetworkClient.getInstance().get(661, BaseResp.class, this::onCaptchaResult);
        }
    }

    final void onCaptchaResult(boolean success, Object data) {
        if (success) {
            activity.showToast("验证码已发送");
            startCountDown();
        } else {
            // On failure the data object's text becomes the toast message.
            activity.showToast(data.toString());
        }
        // Cleared and the loading view hidden on both outcomes, so another request can be made
        // afterwards.
        requesting = false;
        activity.hideLoading();
    }

    private void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        // millisUntilFinished / 1000 gives whole seconds left, so 59 500 ms shows as 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {//第一个参数是总共要倒计时多少；第二个是间隔时间(单位毫秒)
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 1441, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                //回调间隔时间
                captchaView.setText(String.format(activity.getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                // Made unclickable again on every tick so no new code can be requested during the
                // countdown.
                captchaView.setClickable(false);
                captchaView.setTextColor(activity.getResources().getColor(R.color.color_969696));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1442, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //回调结束后动作
                captchaView.setTextColor(activity.getResources().getColor(R.color.color_FF0000));
                captchaView.setClickable(true);
                captchaView.setText("重新获取");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        // Cancelled so the timer stops updating the dialog's views once it is dismissed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String code);
    }
}
