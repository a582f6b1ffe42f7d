/*
 * Forwards each click to RefundDetailActivity.onRefundDetailThirdClick unless a Robust patch in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailThirdClickListener implements View.OnClickListener {
    /**
     * Public static so it is shared by every instance; the object held here is consulted before
     * each forward.
     */
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;

    RefundDetailThirdClickListener(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5611, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundDetailThirdClick(view);
        }

    }
}
