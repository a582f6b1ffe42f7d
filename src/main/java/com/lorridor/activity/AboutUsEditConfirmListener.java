/*
 * Relays the confirm event of an HsAlertDialog text-entry dialog to AboutUsActivity.openUrl,
 * handing over both the dialog and the text the user entered.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class AboutUsEditConfirmListener implements HsAlertDialog.OnEditConfirmListener {
    public static ChangeQuickRedirect patchRedirect;
    private final AboutUsActivity activity;

    AboutUsEditConfirmListener(AboutUsActivity act) {
        this.activity = act;
    }

    @Override
    public void onConfirm(HsAlertDialog dialog, String input) {
        // When an installed Robust patch claims this call, isSupported is true and the activity is
        // not called at all.
        if (!PatchProxy.proxy(new Object[]{dialog, input}, this, patchRedirect, false, 6123, new Class[]{HsAlertDialog.class, String.class}, Void.TYPE).isSupported) {
            activity.openUrl(dialog, input);
        }
    }
}
