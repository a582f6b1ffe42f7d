/*
 * Dismiss listener that MentorWechatDialog installs on itself. After the PatchProxy check it calls
 * the dialog's onDismiss, which logs a close event only when neither copy nor close was tapped.
 */
package com.belrilin.ui.dialog;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MentorWechatDismissListener implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MentorWechatDialog dialog;

    MentorWechatDismissListener(MentorWechatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 4998, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            this.dialog.onDismiss(dialogInterface);
        }
    }
}
