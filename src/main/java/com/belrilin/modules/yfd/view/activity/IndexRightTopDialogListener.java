/*
 * Handles the right-top button of an HsAlertDialog by passing the dialog to
 * YfdIndexActivity.onChargeDialogConfirm. The Robust PatchProxy check runs first, and an installed
 * patch reporting the call as supported skips the forward.
 */
package com.belrilin.modules.yfd.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class IndexRightTopDialogListener implements HsAlertDialog.OnRightTopButtonClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdIndexActivity owner;

    IndexRightTopDialogListener(YfdIndexActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
if (PatchProxy.proxy(new Object[] { dialog }, this, redirect, false, 4085, new Class[] { HsAlertDialog.class }, Void.TYPE).isSupported) {
return;
}
        owner.onChargeDialogConfirm(dialog);
    }
}
