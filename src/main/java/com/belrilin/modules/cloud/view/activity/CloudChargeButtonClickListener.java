/*
 * Click listener that captures a CloudChargeActivity, a text value and a dialog. When clicked, it
 * passes the text, the dialog and the clicked view to the activity's onPayAmountClick, unless a
 * quickRedirect patch reports that it handles the call.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudChargeButtonClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final Dialog dialog;
    private final CloudChargeActivity activity;
    private final String text;

    CloudChargeButtonClickListener(CloudChargeActivity activity, String text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text and dialog are fixed at construction, so every click on this instance reports
        // the same pair.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1751, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPayAmountClick(this.text, this.dialog, view);
        }
    }
}
