/*
 * Sends a click on to OrderDetailActivity.onCopyOrderNoClick with the clicked view. The listener
 * keeps only the activity reference it was built with.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderDetailActivity orderDetailActivity;

    OrderDetailSecondClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch is installed for this method, PatchProxy runs it and
        // onCopyOrderNoClick is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5495, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.orderDetailActivity.onCopyOrderNoClick(view);
        }
    }
}
