package com.belrilin.modules.coupon.view.dialog;

import android.view.View;

/**
 * Forwards clicks to the dialog's package-private onConfirmClick; the constructor is
 * package-private too.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * The Dialog.
     */
    private final NewFreeDialog dialog;

    /**
     * Instantiates a new Confirm click listener.
     *
     * @param dialog the dialog
     */
    ConfirmClickListener(NewFreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onConfirmClick(view);
    }
}
