/*
 * Handles the confirm tap in ClouldDialog mode 2. It holds the EditText from the same inflated
 * layout, so onInputConfirm reads and trims its text at tap time and rejects blank input with a
 * toast.
 */
package com.lorridor.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputConfirmClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final EditText inputView;
    private final ClouldDialog dialog;

    InputConfirmClickListener(ClouldDialog dialog, EditText inputView) {
        this.dialog = dialog;
        this.inputView = inputView;
    }

    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 10298, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onInputConfirm(this.inputView, view);
        }
    }
}
