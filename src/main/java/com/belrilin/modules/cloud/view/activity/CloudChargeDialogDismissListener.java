/*
 * View click listener that closes a captured dialog by forwarding the dialog and the clicked view
 * to the static CloudChargeActivity.dismissDialog.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudChargeDialogDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final Dialog dialog;

    CloudChargeDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1752, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Only the dialog is held, because the target method is static and needs no activity
            // reference.
            CloudChargeActivity.dismissDialog(this.dialog, view);
        }
    }
}
