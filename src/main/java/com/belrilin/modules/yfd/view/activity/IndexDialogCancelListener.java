/*
 * Handles the left-bottom button of an HsAlertDialog by passing the dialog itself to
 * YfdIndexActivity.onAlertConfirm, so the activity decides what happens to it. A Robust patch
 * reporting support skips this.
 */
package com.belrilin.modules.yfd.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class IndexDialogCancelListener implements HsAlertDialog.OnLeftBottomButtonClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdIndexActivity owner;

    IndexDialogCancelListener(YfdIndexActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
if (PatchProxy.proxy(new Object[] { dialog }, this, redirect, false, 4092, new Class[] { HsAlertDialog.class }, Void.TYPE).isSupported) {
return;
}
        owner.onAlertConfirm(dialog);
    }
}
