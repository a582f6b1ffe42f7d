/*
 * Holds only a Dialog. On click it passes the dialog and the view to the static
 * LifeCouponItemAdapter.onContinueClicked, so it needs no adapter instance.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LifeCouponDialogPrimaryListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Dialog dialog;

    /**
     * Each listener serves the single dialog it is given here.
     */
    LifeCouponDialogPrimaryListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If a patch handles the click, onContinueClicked is not reached.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2859, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        LifeCouponItemAdapter.onContinueClicked(dialog, v);
    }
}
