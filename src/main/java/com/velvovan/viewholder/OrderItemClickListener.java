/*
 * Click handler for one order-list row. The constructor stores the adapter's button callback and
 * the row's entity. Each click forwards both, with the clicked view, to the static
 * OrderItemViewHolder.onConfirmReceiptClick.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.velvovan.adapter.OrderListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final OrderListAdapter.OnItemBtnClickListener owner;
private final ZyOrderListWithShopEntity item;
    OrderItemClickListener(OrderListAdapter.OnItemBtnClickListener owner, ZyOrderListWithShopEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick( View view) {
        // The forward runs only when PatchProxy reports the call as not supported.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5966,new Class[]{View.class},Void.TYPE).isSupported) {
            OrderItemViewHolder.onConfirmReceiptClick(owner, item, view);
        }
    }
}
