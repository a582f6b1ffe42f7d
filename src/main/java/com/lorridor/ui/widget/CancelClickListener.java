/*
 * Forwards taps on the commodity dialog's close button to CommodityDialog.onCancelClick, using the
 * dialog reference passed in at construction.
 */
package com.lorridor.ui.widget;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CancelClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final CommodityDialog dialog;

    CancelClickListener(CommodityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // When a patch redirect is installed and PatchProxy supports this signature, PatchProxy
        // handles the tap and the dialog is not called.
        if (patchRedirect != null
                && PatchProxy.isSupport(new Object[] { view }, this,
                        patchRedirect, false, 9961, new Class[] { View.class },
                        void.class)) {
            PatchProxy.accessDispatchVoid(new Object[] { view }, this,
                    patchRedirect, false, 9961, new Class[] { View.class },
                    void.class);
        } else {
            dialog.onCancelClick(view);
        }
    }
}
