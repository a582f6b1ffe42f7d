/*
 * Forwards every click on the view it is attached to into the captcha handler of the cash verify
 * dialog given at construction.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

public final class CashVerifyThirdClickListener implements View.OnClickListener {
    private final CashVerifyDialog cashVerifyDialog;

    CashVerifyThirdClickListener(CashVerifyDialog cashVerifyDialog) {
        this.cashVerifyDialog = cashVerifyDialog;
    }

    @Override
    public void onClick(View v) {
        cashVerifyDialog.onCaptchaClick(v);
    }
}
