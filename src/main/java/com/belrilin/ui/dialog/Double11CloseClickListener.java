/*
 * Click handler for the close button of Double11Dialog2: each click passes the PatchProxy check,
 * then forwards to the dialog's onCloseClick, which dismisses it.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class Double11CloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Double11Dialog2 dialog;

    Double11CloseClickListener(Double11Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result means a patch handled the click, so the dialog's own close
        // path is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4985, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCloseClick(view);
        }
    }
}
