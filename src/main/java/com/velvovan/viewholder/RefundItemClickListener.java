/*
 * Click handler bound to one refund row. It keeps the owning RefundItemViewHolder and that row's
 * OrderBean, and each click passes the order and the clicked view to the holder's openWorkOrder.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.velvovan.bean.OrderBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundItemClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final RefundItemViewHolder owner;
private final OrderBean order;
    RefundItemClickListener(RefundItemViewHolder owner, OrderBean order) {
        this.owner = owner;
        this.order = order;
    }

    @Override public void onClick( View view) {
        // Skipped whenever PatchProxy reports the call as supported.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5971,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.openWorkOrder(order, view);
        }
    }
}
