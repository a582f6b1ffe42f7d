/*
 * Builds a configurable popup with a title, content, a confirm button and a close icon, in one of
 * three modes picked by the mode field. setupViews inflates the layout and shows or hides the beta
 * text and the input box to suit the mode. It also attaches one small listener class per button,
 * and each one forwards back to a package-private handler here. The confirm handlers report text
 * through BtnClickListener, which must be set before any confirm tap, because they call it without
 * a null check.
 */
package com.lorridor.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ClouldDialog extends Dialog {
    public static ChangeQuickRedirect patchRedirect;
    private String title;
    private String content;
    private String confirmText;
    private String subtitle;
    private String betaContent;
    private Context context;
    private BtnClickListener btnClickListener;
    /**
     * 1 shows betaContent and reports it on confirm. 2 shows an input box and reports its trimmed
     * text. Any other value, including the default 0, reports "" and dismisses.
     */
    private int mode;

    public interface BtnClickListener {
        void onTextConfirmed(String conten);
    }

    public ClouldDialog(Context context, String title, String content, String confirmText) {
        super(context, R.style.pop_style_01);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.mode = 0;
        // Keeps betaContent non-null in mode 0, where the beta view is never filled.
        betaContent = "";
    }

    public ClouldDialog(Context context, String title, String content, String confirmText, int mode, String betaContent) {
        super(context, R.style.pop_style_01);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.mode = mode;
        this.betaContent = betaContent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 10295, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setupViews();
        }
    }

    private void setupViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10296, new Class[0], Void.TYPE).isSupported) {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_cloud, null);
            TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
            TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
            TextView tv_btn = (TextView) layout.findViewById(R.id.tv_btn);
            TextView tv_beta = (TextView) layout.findViewById(R.id.tv_content_beta);
            EditText et_content = (EditText) layout.findViewById(R.id.et_content);
            ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
            tv_title.setText(title);
            tv_content.setText(content);
            tv_btn.setText(confirmText);

            if (mode == 1) {
                et_content.setVisibility(View.GONE);
                tv_beta.setVisibility(View.VISIBLE);
                tv_beta.setText(betaContent);
                tv_btn.setOnClickListener(new ConfirmClickListener(this));
            } else if (mode == 2) {
                et_content.setVisibility(View.VISIBLE);
                tv_beta.setVisibility(View.GONE);
                tv_btn.setOnClickListener(new InputConfirmClickListener(this, et_content));
            } else {
                et_content.setVisibility(View.GONE);
                tv_btn.setOnClickListener(new CancelClickListener(this));
            }
            // In every mode, the close icon dismisses the dialog without calling the listener.
            iv_close.setOnClickListener(new DismissClickListener(this));
            setContentView(layout);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            // The width is 80% of the screen width in pixels, truncated; for example, a
            // 1080-pixel-wide screen gives 864.
            lp.width = (int) (d.widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
        }
    }


    final void onBetaClick(View view) {
        btnClickListener.onTextConfirmed(betaContent);
    }

    /**
     * The text is trimmed before the check, so input of only spaces counts as empty. In that case
     * a toast asks for a nickname and nothing is reported.
     */
    final void onInputConfirm(EditText et_content, View view) {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Unlike onSkipClick, neither this handler nor onBetaClick dismisses the dialog, so
            // the listener has to close it if needed.
            btnClickListener.onTextConfirmed(et_content.getText().toString().trim());
        }
    }

    /**
     * Reports an empty string first, then dismisses.
     */
    final void onSkipClick(View view) {
        btnClickListener.onTextConfirmed("");
        dismiss();
    }


    final void onCloseClick(View view) {
        dismiss();
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }
}
