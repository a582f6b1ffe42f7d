/*
 * Forwards clicks to RefundDetailActivity.onRefundRespClick together with the
 * RefundOrderDetailResp captured at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.RefundOrderDetailResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundDetailRespClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundDetailActivity activity;
    private final RefundOrderDetailResp resp;

    /**
     * The response is captured once, so a newer response reaches this button only through a new
     * listener.
     */
    RefundDetailRespClickListener(RefundDetailActivity activity, RefundOrderDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5610, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onRefundRespClick(this.resp, view);
        }

    }
}
