/*
 * Sends a dialog click to CertificationActivity.onSexCancel along with the dialog and the which
 * code, after giving any Robust patch in changeQuickRedirect the chance to intercept it.
 */
package com.belrilin.modules.app.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CertificationThirdDialogListener implements DialogInterface.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CertificationActivity activity;

    CertificationThirdDialogListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1000, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is passed on unchanged, and closing it, if needed, is left to the activity
        // method.
        activity.onSexCancel(dialog, which);
    }
}
