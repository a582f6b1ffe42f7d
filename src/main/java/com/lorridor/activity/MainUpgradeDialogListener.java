/*
 * Handles the lower-left button of an HsAlertDialog by calling MainActivity.onUpgradeConfirm with
 * the Upgrade captured at construction and the clicked dialog.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.Upgrade;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class MainUpgradeDialogListener implements HsAlertDialog.OnLeftBottomButtonClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;
    private final Upgrade upgrade;

    MainUpgradeDialogListener(MainActivity act, Upgrade upgradeInfo) {
        this.activity = act;
        this.upgrade = upgradeInfo;
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
        if (!PatchProxy.proxy(new Object[]{dialog}, this, patchRedirect, false, 6604, new Class[]{HsAlertDialog.class}, Void.TYPE).isSupported) {
            // The argument order differs from the callback's: the upgrade comes first and the
            // dialog second.
            activity.onUpgradeConfirm(upgrade, dialog);
        }
    }
}
