/*
 * Forwards each click to RefundDetailActivity.onRefundDetailFifthClick unless a Robust patch
 * handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailFifthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;

    RefundDetailFifthClickListener(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the patch reports isSupported, it has run in place of this method and the activity
        // call is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5614, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundDetailFifthClick(view);
        }

    }
}
