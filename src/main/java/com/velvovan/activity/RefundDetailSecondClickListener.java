/*
 * Forwards each click to RefundDetailActivity.onRefundDetailSecondClick unless a Robust patch
 * handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;

    RefundDetailSecondClickListener(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported result means the patch already handled this click, so the activity method is
        // skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5609, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundDetailSecondClick(view);
        }

    }
}
