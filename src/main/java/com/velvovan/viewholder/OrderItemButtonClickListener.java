/*
 * Click listener that ties together an order holder, the adapter's button callback and one order
 * entity. On tap it calls the holder's onPayButtonClick with the callback, the entity and the
 * tapped view, in that order.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.velvovan.adapter.OrderListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemButtonClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderItemViewHolder holder;
    /**
     * This callback type is declared on OrderListAdapter and is stored exactly as passed in, with
     * no null check in this class.
     */
    private final OrderListAdapter.OnItemBtnClickListener listener;
    private final ZyOrderListWithShopEntity entity;

    OrderItemButtonClickListener(OrderItemViewHolder holder, OrderListAdapter.OnItemBtnClickListener listener, ZyOrderListWithShopEntity entity) {
        this.holder = holder;
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5963, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onPayButtonClick(this.listener, this.entity, view);
        }

    }
}
