/*
 * Forwards each click to the onViewClick method of its PayOrderActivity$1 owner unless a Robust
 * patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayOrderInner1ClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The owner is set once at construction, so each click goes to the same owner object.
     */
    private final PayOrderActivity$1 owner;

    PayOrderInner1ClickListener(final PayOrderActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5562, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.owner.onViewClick(view);
        }

    }
}
