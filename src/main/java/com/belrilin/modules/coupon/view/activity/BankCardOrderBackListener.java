/*
 * Sends a click to BankCardOrderActivity.onBackClick with the clicked view. A Robust patch that
 * claims onClick runs instead.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BankCardOrderBackListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final BankCardOrderActivity activity;

    /**
     * Package-private, so it is attached only from inside this package.
     */
    BankCardOrderBackListener(BankCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2570, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.onBackClick(view);
    }
}
