/*
 * Forwards a view click to the owning YfdChargeActivity's onAddClick. The Robust PatchProxy check
 * runs first, and when an installed patch reports the call as supported, the forward is skipped.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChargeFirstClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdChargeActivity owner;

    ChargeFirstClickListener(YfdChargeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
if (PatchProxy.proxy(new Object[] { view }, this, redirect, false, 4064, new Class[] { View.class }, Void.TYPE).isSupported) {
return;
}
        owner.onAddClick(view);
    }
}
