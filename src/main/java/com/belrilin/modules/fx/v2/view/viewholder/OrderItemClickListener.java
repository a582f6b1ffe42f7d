/*
 * Click listener for one order row. It hands the clicked view and the order captured at
 * construction to the view holder's openItemDetail, unless a Robust patch reports the call as
 * supported and handles it instead.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.FxOrderInfo;

public final class OrderItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OrderItemViewHolder holder;
    private final FxOrderInfo orderInfo;

    OrderItemClickListener(OrderItemViewHolder holder, FxOrderInfo orderInfo) {
        this.holder = holder;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3601, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openItemDetail(orderInfo, v);
    }
}
