/*
 * Forwards a view click to the owning YfdChargeActivity's onReduceClick once the Robust PatchProxy
 * gate has run. If an installed patch reports the call as supported, the activity is not called.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChargeSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdChargeActivity owner;

    ChargeSecondClickListener(YfdChargeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
if (PatchProxy.proxy(new Object[] { view }, this, redirect, false, 4065, new Class[] { View.class }, Void.TYPE).isSupported) {
return;
}
        owner.onReduceClick(view);
    }
}
