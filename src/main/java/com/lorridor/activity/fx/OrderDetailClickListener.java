/*
 * Click listener bound to one OrderActivity that passes each click and its view to openHelpPage;
 * when a Robust patch registered in quickRedirect supports the call, the patch runs instead.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderActivity activity;

    OrderDetailClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7473, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.openHelpPage(view);
        }
    }
}
