/*
 * Shows a consent dialog with agreement, confirm and cancel views. In onCreate each view is wired
 * to a small listener class that calls back into a package-private method here. The agreement view
 * opens a web page whose address comes from the app-wide webview config. Confirm reports to the
 * caller's OnOauthClickListener and then dismisses, while cancel only dismisses. The listener is
 * fixed at construction and may be null.
 */
package com.belrilin.modules.fx.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.utils.UiHelper;

public class CaiyuOauthDialog extends Dialog {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private OnOauthClickListener listener;

    public CaiyuOauthDialog(@NonNull Context context, OnOauthClickListener listener) {
        super(context, R.style.ComponentNoramlDialog);
        this.context = context;
        this.listener = listener;
        // Touches outside the window are not treated as a dismiss signal.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3845, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_caiyu_oauth);
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Sets the width attribute to the screen width reported by DisplayUtils and keeps
                // the window centred.
                params.width = DisplayUtils.getInstance(getContext()).getScreenWidth();
                window.setGravity(Gravity.CENTER);
            }
            // Each listener holds this dialog and forwards its click to the matching
            // package-private method below.
            findViewById(R.id.tv_agreement).setOnClickListener(new AgreementClickListener(this));
            findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
            findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        }

    }

    final void openCaiyuPage(View view) {
        WebviewConfigEntity configEntity = XsjApp.getInstance().getWebviewConfig();
        // With no config loaded or an empty link, the click does nothing and the dialog stays
        // open.
        if (configEntity != null && !TextUtils.isEmpty(configEntity.getCaiyu()))
            UiHelper.openUrlFromContext(context, configEntity.getCaiyu());
    }

    final void onConfirmClick(View view) {
        // A null listener is allowed; the dialog is dismissed either way, after the callback has
        // run.
        if (listener != null) {
            listener.onOauthConfirmed();
        }
        dismiss();
    }

    final void onCancelClick(View view) {
        dismiss();
    }


    public interface OnOauthClickListener {
        void onOauthConfirmed();
    }
}
