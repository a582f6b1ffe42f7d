package com.velvovan.activity;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to the static ApplyRefundActivity.dismissDialog with the captured dialog.
 */
public final class ApplyRefundDismissClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final Dialog dialog;
    ApplyRefundDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // The activity is skipped whenever a Robust patch handles this call.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5324, new Class[]{View.class}, Void.TYPE).isSupported) {
            ApplyRefundActivity.dismissDialog(dialog, v);
        }
    }
}
