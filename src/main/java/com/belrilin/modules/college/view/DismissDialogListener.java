/*
 * Dismisses an alert dialog when its left bottom button is pressed; a single stateless shared
 * instance serves every dialog, since the private constructor allows no other.
 */
package com.belrilin.modules.college.view;

import android.app.Dialog;

import com.lorridor.uicomoponent.dialog.HsAlertDialog;

public final class DismissDialogListener implements HsAlertDialog.OnLeftBottomButtonClickListener {

    static final HsAlertDialog.OnLeftBottomButtonClickListener DISMISS_LISTENER = new DismissDialogListener();

    private DismissDialogListener() {}

    @Override
    public void onClick(HsAlertDialog dialog) {
        ((Dialog) dialog).dismiss();
    }
}
