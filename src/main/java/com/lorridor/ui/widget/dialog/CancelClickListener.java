/*
 * Forwards a tap on ClouldDialog's confirm button in its default mode to onSkipClick, which
 * reports an empty string to the dialog's listener and then dismisses the dialog.
 */
package com.lorridor.ui.widget.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CancelClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ClouldDialog dialog;

    CancelClickListener(ClouldDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 10299, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onSkipClick(view);
        }
    }
}
