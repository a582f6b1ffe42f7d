/*
 * Click listener that forwards the clicked view to OrderActivity.dismissScreenPopup and keeps only
 * the activity reference given at construction; a Robust patch that supports the call runs in its
 * place.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderCancelClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderActivity activity;

    OrderCancelClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7474, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.dismissScreenPopup(view);
        }
    }
}
