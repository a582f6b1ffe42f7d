/*
 * Forwards clicks to OrderDetailActivity.onGoodsApplyClick together with the OrderDetailResp
 * captured at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.OrderDetailResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailRespClickListener2 implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    private final OrderDetailResp resp;

    /**
     * The response is stored once, so a later response reaches this button only through a new
     * listener.
     */
    OrderDetailRespClickListener2(OrderDetailActivity activity, OrderDetailResp resp)
    {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5511, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onGoodsApplyClick(this.resp, view);
        }
    }
}
