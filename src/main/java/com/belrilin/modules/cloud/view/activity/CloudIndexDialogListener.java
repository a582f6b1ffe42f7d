/*
 * Dialog-button listener that sends each press, with its dialog interface and button index, to the
 * captured CloudIndexActivity's onExitConfirm instance method.
 */
package com.belrilin.modules.cloud.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final CloudIndexActivity activity;

    CloudIndexDialogListener(CloudIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Unlike the static cancel listeners, this one needs the activity instance because
        // onExitConfirm is not static.
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(which)}, this, quickRedirect, false, 1791, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.activity.onExitConfirm(dialogInterface, which);
        }
    }
}
