/*
 * Forwards every click on the view it is attached to into the confirm handler of the cash verify
 * dialog given at construction.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

public final class CashVerifyFirstClickListener implements View.OnClickListener {
    private final CashVerifyDialog cashVerifyDialog;

    CashVerifyFirstClickListener(CashVerifyDialog cashVerifyDialog) {
        this.cashVerifyDialog = cashVerifyDialog;
    }

    @Override
    public void onClick(View v) {
        cashVerifyDialog.onConfirmClick(v);
    }
}
