/*
 * Click listener that forwards the clicked view to OrderActivity.confirmTimeRange on the activity
 * it was built with, unless an installed Robust patch reports the call as supported.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderSimpleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderActivity activity;

    OrderSimpleClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7477, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.confirmTimeRange(view);
        }
    }
}
