/*
 * View click listener that holds a dialog and, when clicked, passes it with the clicked view to
 * the static CloudIndexActivity.onTipClose.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexDialogDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final Dialog dialog;

    CloudIndexDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1792, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Because the target is static, this listener keeps no reference to an activity.
            CloudIndexActivity.onTipClose(this.dialog, view);
        }
    }
}
