/*
 * Forwards clicks to OrderDetailActivity.onGoodsDetailClick with the OrderDetailResp captured when
 * the listener was built, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.OrderDetailResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailRespSecondClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    private final OrderDetailResp resp;

    OrderDetailRespSecondClickListener(OrderDetailActivity activity, OrderDetailResp resp)
    {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onClick(View view)
    {
        // The response object is not part of the patch arguments; only the clicked view is passed
        // to the proxy.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5513, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onGoodsDetailClick(this.resp, view);
        }
    }
}
