/*
 * Forwards each click to RefundDetailActivity.onRefundDetailFourthClick unless a Robust patch in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailFourthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Kept for as long as the listener lives, so the activity stays reachable while a view holds
     * this listener.
     */
    private final RefundDetailActivity activity;

    RefundDetailFourthClickListener(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5613, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundDetailFourthClick(view);
        }

    }
}
