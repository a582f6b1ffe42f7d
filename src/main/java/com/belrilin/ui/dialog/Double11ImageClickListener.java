/*
 * Click handler for the Double11Dialog2 image: after the PatchProxy check it forwards to
 * onImageClick, which opens the tab link and dismisses the dialog.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class Double11ImageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Double11Dialog2 dialog;

    Double11ImageClickListener(Double11Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The whole body is skipped when a patch reports the call as supported.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4984, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onImageClick(view);
        }
    }
}
