/*
 * Shared stateless listener that dismisses an HsAlertDialog when its top-right button is clicked;
 * the private constructor leaves DISMISS as the only instance created here.
 */
package com.lorridor.activity;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class DismissDialogListener implements HsAlertDialog.OnRightTopButtonClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reused for every dialog, since the listener keeps no per-dialog state.
     */
    static final HsAlertDialog.OnRightTopButtonClickListener DISMISS = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6445, new Class[]{HsAlertDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        ((Dialog) dialog).dismiss();
    }
}
