/*
 * Handles the confirm tap in ClouldDialog mode 1 by calling onBetaClick, which hands betaContent
 * to the dialog's listener without dismissing the dialog.
 */
package com.lorridor.ui.widget.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ConfirmClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ClouldDialog dialog;

    ConfirmClickListener(ClouldDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 10297, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onBetaClick(view);
        }
    }
}
