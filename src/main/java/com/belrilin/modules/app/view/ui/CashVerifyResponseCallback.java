/*
 * Adapts the network callback interface so each response's success flag and result object are
 * handed unchanged to the cash verify dialog's captcha result handler.
 */
package com.belrilin.modules.app.view.ui;

import com.lorridor.common.network.callback.NetworkCallback;

public final class CashVerifyResponseCallback implements NetworkCallback {
    private final CashVerifyDialog cashVerifyDialog;

    CashVerifyResponseCallback(CashVerifyDialog cashVerifyDialog) {
        this.cashVerifyDialog = cashVerifyDialog;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        cashVerifyDialog.onCaptchaResult(success, result);
    }
}
