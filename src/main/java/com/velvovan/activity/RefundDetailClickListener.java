/*
 * Forwards each click to RefundDetailActivity.onRefundDetailClick unless a Robust patch in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;

    RefundDetailClickListener(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is wrapped in an array and its type in a matching class array so the patch sees
        // the same signature.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5608, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundDetailClick(view);
        }

    }
}
