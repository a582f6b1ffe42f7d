/*
 * Stateless click listener exposed as one shared static instance; each click goes to the static
 * OrderActivity.doNothing, so no activity reference is held, and a supported Robust patch replaces
 * that call.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderStaticClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    static final View.OnClickListener instance = new OrderStaticClickListener();

    private OrderStaticClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7475, new Class[]{View.class}, Void.TYPE).isSupported) {
            OrderActivity.doNothing(view);
        }
    }
}
