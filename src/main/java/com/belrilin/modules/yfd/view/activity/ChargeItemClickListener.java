/*
 * Forwards a click to YfdChargeActivity.openTipLink along with the text captured at construction,
 * so each instance carries its own string. A Robust patch that reports the call as supported skips
 * the forward.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ChargeItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdChargeActivity owner;
    private final String text;

    ChargeItemClickListener(YfdChargeActivity owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
if (PatchProxy.proxy(new Object[] { view }, this, redirect, false, 4067, new Class[] { View.class }, Void.TYPE).isSupported) {
return;
}
        owner.openTipLink(text, view);
    }
}
