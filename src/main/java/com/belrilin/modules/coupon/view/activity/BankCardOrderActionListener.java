/*
 * Forwards a click to BankCardOrderActivity.showImageMenu with the clicked view. A Robust patch
 * that claims onClick replaces the forward.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BankCardOrderActionListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final BankCardOrderActivity activity;

    /**
     * Package-private, so only classes in this package can create it.
     */
    BankCardOrderActionListener(BankCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2571, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.showImageMenu(view);
    }
}
