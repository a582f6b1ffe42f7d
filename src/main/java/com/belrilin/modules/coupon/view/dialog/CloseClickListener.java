package com.belrilin.modules.coupon.view.dialog;

import android.view.View;

/**
 * Forwards every click to onCloseClick; only code in this package can create one.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final NewFreeDialog dialog;

    /**
     * Instantiates a new Close click listener.
     *
     * @param dialog the dialog
     */
    CloseClickListener(NewFreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCloseClick(view);
    }
}
