/*
 * Forwards each click to the onViewClick method of its PayOrderActivity$2 owner unless a Robust
 * patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayOrderInner2ClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final PayOrderActivity$2 owner;

    PayOrderInner2ClickListener(final PayOrderActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // A supported patch result skips the owner call; otherwise the clicked view is passed on
        // unchanged.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5564, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.owner.onViewClick(view);
        }

    }
}
