/*
 * Click handler for the PartnerDetailDialog close icon. After the PatchProxy check it calls
 * onCloseClick, which only dismisses the dialog.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PartnerDetailCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PartnerDetailDialog dialog;

    PartnerDetailCloseClickListener(PartnerDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A supported patch result takes the place of the dismissal.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5004, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCloseClick(view);
        }
    }
}
