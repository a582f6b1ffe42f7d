/*
 * Image-captcha dialog with an image, a text input and confirm and cancel buttons. Confirm passes
 * the typed text to the callback and leaves the dialog open. Cancel dismisses it, and dismissal
 * always empties the input. Tapping the image or the replay text asks the callback for a new
 * captcha, throttled by a time shared by both listeners. The caller loads each image URL through
 * setCaptchaImage.
 */
package com.belrilin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.button.HsButton;

/**
 * 图片验证码弹窗
 */

public class ImageCaptchaDialog extends Dialog {

    private OnDialogCallBack callback;
    private HsButton confirmButton;

    private HsButton cancelButton;
    private EditText captchaInput;
    private SimpleDraweeView captchaImage;
    private TextView replayView;

    /**
     * Time of the last accepted refresh request in milliseconds; 0 lets the first tap through at
     * once.
     */
    private long lastClickTime = 0;

    public ImageCaptchaDialog(@NonNull Context context, OnDialogCallBack callBack) {
        super(context, R.style.ComponentNoramlDialog);
        callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_captcha);
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog window is widened to the full screen width and centred.
        params.width = DisplayUtils.getInstance(getContext()).getScreenWidth();
        window.setGravity(Gravity.CENTER);
        captchaInput = (EditText) findViewById(R.id.et_captcha);
        captchaImage = (SimpleDraweeView) findViewById(R.id.sdv_captcha);
        replayView = (TextView) findViewById(R.id.tv_replay);
        cancelButton = (HsButton) findViewById(R.id.tv_cancel);
        confirmButton = (HsButton) findViewById(R.id.tv_confirm);

        // The dialog does not dismiss itself or check the input here; the callback decides, and
        // may call clearInput or dismiss.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(captchaInput.getText().toString());
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Two listener instances are used, but both read and write the outer lastClickTime, so the
        // throttle covers both views together.
        replayView.setOnClickListener(new RefreshClickListener());
        captchaImage.setOnClickListener(new RefreshClickListener());

        // Clearing on dismiss means a reopened dialog starts with an empty input.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (captchaInput != null) {
                    captchaInput.setText("");
                }
            }
        });
    }

    public void setCaptchaImage(String url) {
        FrescoUtils.loadImage(captchaImage, url);
    }


    /**
     * Guarded because the input view exists only after onCreate has run.
     */
    public void clearInput() {
        if (captchaInput != null) {
            captchaInput.setText("");
        }
    }

    class RefreshClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A refresh is accepted only if more than 1000 ms have passed since the last accepted
            // one. For example, taps at 0, 500 and 1200 ms after an accepted tap: the 500 ms tap
            // is ignored and the 1200 ms tap goes through.
            if (callback != null && (System.currentTimeMillis() - lastClickTime) > 1000) {
                callback.onRefresh();
                lastClickTime = System.currentTimeMillis();
            }
        }
    }

    public interface OnDialogCallBack {
        void onRefresh();

        void onConfirm(String code);
    }
}
