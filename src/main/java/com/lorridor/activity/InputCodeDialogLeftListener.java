/*
 * Handles the bottom-left button of an HsAlertDialog by calling InputCodeActivity.onExitConfirmed
 * with the clicked dialog on the activity captured at construction.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class InputCodeDialogLeftListener implements HsAlertDialog.OnLeftBottomButtonClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputCodeActivity inputCodeActivity;


    InputCodeDialogLeftListener(InputCodeActivity mActivity) {
        this.inputCodeActivity = mActivity;
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
        // A patch supported through changeQuickRedirect short-circuits the call, so
        // onExitConfirmed then never runs.
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6444, new Class[]{HsAlertDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inputCodeActivity.onExitConfirmed(dialog);
    }
}
