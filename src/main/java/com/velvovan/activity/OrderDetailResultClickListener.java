/*
 * Sends a click on to OrderDetailActivity.onGoodsRefundClick, together with the OrderDetailResp
 * reference fixed at construction. Every click passes that same response object along with the
 * clicked view.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.OrderDetailResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailResultClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderDetailActivity orderDetailActivity;
    private final OrderDetailResp orderDetailResp;

    OrderDetailResultClickListener(OrderDetailActivity orderDetailActivity, OrderDetailResp orderDetailResp) {
        this.orderDetailActivity = orderDetailActivity;
        this.orderDetailResp = orderDetailResp;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch is installed for this method, the patch takes the click and
        // onGoodsRefundClick is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5497, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.orderDetailActivity.onGoodsRefundClick(this.orderDetailResp, view);
        }
    }
}
