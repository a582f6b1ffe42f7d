/*
 * Forwards clicks to RefundDetailActivity.onRefundRespSecondClick with the RefundOrderDetailResp
 * fixed at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.RefundOrderDetailResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailRespSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;
    private final RefundOrderDetailResp resp;

    RefundDetailRespSecondClickListener(RefundDetailActivity activity, RefundOrderDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onClick(View view) {
        // Only the view goes to the patch proxy; the stored response reaches the activity when no
        // patch handles the call.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5612, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundRespSecondClick(this.resp, view);
        }

    }
}
