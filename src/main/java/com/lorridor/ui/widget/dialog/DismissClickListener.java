/*
 * Attached to ClouldDialog's close icon in every mode. A tap calls onCloseClick, which only
 * dismisses the dialog and tells the BtnClickListener nothing.
 */
package com.lorridor.ui.widget.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DismissClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ClouldDialog dialog;

    DismissClickListener(ClouldDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 10300, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCloseClick(view);
        }
    }
}
