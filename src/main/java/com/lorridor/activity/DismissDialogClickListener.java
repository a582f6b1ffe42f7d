/*
 * Stateless handler for an HsAlertDialog's top-right button that dismisses whichever dialog it is
 * given.
 */
package com.lorridor.activity;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class DismissDialogClickListener implements HsAlertDialog.OnRightTopButtonClickListener {
    public static ChangeQuickRedirect redirectPatch;

    /**
     * One shared instance serves every caller because the listener keeps no state; the private
     * constructor prevents others.
     */
    static final HsAlertDialog.OnRightTopButtonClickListener instance = new DismissDialogClickListener();

    private DismissDialogClickListener() {
    }

    @Override
    public void onClick(HsAlertDialog hsAlertDialog) {
        // The dialog is dismissed only when no patch handles the call.
        if (!PatchProxy.proxy(new Object[]{hsAlertDialog}, this, redirectPatch, false, 6124, new Class[]{HsAlertDialog.class}, Void.TYPE).isSupported) {
            ((Dialog) hsAlertDialog).dismiss();
        }
    }
}
