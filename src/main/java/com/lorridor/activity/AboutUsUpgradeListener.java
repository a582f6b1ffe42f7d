/*
 * Relays a click on the top-right button of an HsAlertDialog to
 * AboutUsActivity.onUpgradeConfirmed, passing along the Upgrade captured at construction and the
 * dialog that was clicked.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.Upgrade;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class AboutUsUpgradeListener implements HsAlertDialog.OnRightTopButtonClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AboutUsActivity aboutUsActivity;
    private final Upgrade upgrade;


    AboutUsUpgradeListener(AboutUsActivity aboutUsActivity, Upgrade mUpgrade) {
        this.aboutUsActivity = aboutUsActivity;
        this.upgrade = mUpgrade;
    }

    @Override
    public void onClick(HsAlertDialog dialog) {
        // When a patch installed through changeQuickRedirect supports this method, PatchProxy runs
        // it instead and the forwarding below is skipped.
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6122, new Class[]{HsAlertDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        this.aboutUsActivity.onUpgradeConfirmed(this.upgrade, dialog);
    }
}
