/*
 * Forwards each click to OrderListActivity.onServiceClick unless a Robust patch handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderListActivity activity;

    OrderListClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch result means the patch ran instead; otherwise the clicked view goes to
        // the activity.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5536, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onServiceClick(view);
        }

    }
}
