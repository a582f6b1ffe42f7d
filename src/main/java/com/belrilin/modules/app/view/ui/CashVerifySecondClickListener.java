/*
 * Forwards every click on the view it is attached to into the close handler of the cash verify
 * dialog given at construction.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

public final class CashVerifySecondClickListener implements View.OnClickListener {
    private final CashVerifyDialog cashVerifyDialog;

    CashVerifySecondClickListener(CashVerifyDialog cashVerifyDialog) {
        this.cashVerifyDialog = cashVerifyDialog;
    }

    @Override
    public void onClick(View v) {
        cashVerifyDialog.onCloseClick(v);
    }
}
