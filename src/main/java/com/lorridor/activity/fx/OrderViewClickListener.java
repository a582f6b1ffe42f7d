/*
 * Click listener that passes the clicked view to OrderActivity.dismissOrderTypePopup on the
 * activity given at construction; a Robust patch that reports the call as supported runs in its
 * place.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderActivity activity;

    OrderViewClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7472, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.dismissOrderTypePopup(view);
        }
    }
}
