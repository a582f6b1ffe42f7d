/*
 * Forwards a view click to YfdInviteActivity.onConfirmClick, which asks the presenter to load
 * invite records. If an installed Robust patch reports the call as supported, the activity is not
 * called.
 */
package com.belrilin.modules.yfd.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InviteClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final YfdInviteActivity owner;

    InviteClickListener(YfdInviteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
if (PatchProxy.proxy(new Object[] { view }, this, redirect, false, 4107, new Class[] { View.class }, Void.TYPE).isSupported) {
return;
}
        owner.onConfirmClick(view);
    }
}
