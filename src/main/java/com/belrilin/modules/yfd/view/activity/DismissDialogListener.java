/*
 * Dialog button handler that closes whatever dialog it is handed by casting it to
 * android.app.Dialog and dismissing it. The cast throws ClassCastException if that HsAlertDialog
 * object is not a Dialog at runtime.
 */
package com.belrilin.modules.yfd.view.activity;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class DismissDialogListener implements HsAlertDialog.OnThreeButtonClickListener {
    public static ChangeQuickRedirect redirect;
    /**
     * The listener holds no state, so one shared instance serves every dialog, and the private
     * constructor keeps it the only one.
     */
    static final HsAlertDialog.OnThreeButtonClickListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
if (PatchProxy.proxy(new Object[] { dialog }, this, redirect, false, 4087, new Class[] { HsAlertDialog.class }, Void.TYPE).isSupported) {
return;
}
        ((Dialog) dialog).dismiss();
    }
}
