/*
 * Click listener that captures a CloudIndexActivity, a DialogInfo and the dialog showing it. On
 * click it forwards all three with the clicked view to the activity's onTipClick, unless a
 * quickRedirect patch reports the call handled.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.belrilin.modules.cloud.entity.DialogInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexDialogInfoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final Dialog dialog;
    private final DialogInfo dialogInfo;
    private final CloudIndexActivity activity;

    CloudIndexDialogInfoClickListener(CloudIndexActivity activity, DialogInfo dialogInfo, Dialog dialog) {
        this.activity = activity;
        this.dialogInfo = dialogInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1793, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The info and dialog are the ones given at construction, so a stale listener still
            // reports its original dialog.
            this.activity.onTipClick(this.dialogInfo, this.dialog, view);
        }
    }
}
