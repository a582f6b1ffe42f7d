/*
 * Click listener that needs no holder: on tap it calls the static
 * OrderItemViewHolder.onConfirmButtonClick with the adapter callback and order entity it was built
 * with, plus the tapped view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.velvovan.adapter.OrderListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemDelegateClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderListAdapter.OnItemBtnClickListener listener;
    private final ZyOrderListWithShopEntity entity;

    /**
     * Both values are kept as passed, and because the target method is static, no holder reference
     * is stored.
     */
    OrderItemDelegateClickListener(OrderListAdapter.OnItemBtnClickListener listener, ZyOrderListWithShopEntity entity) {
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5964, new Class[]{View.class}, Void.TYPE).isSupported) {
            OrderItemViewHolder.onConfirmButtonClick(this.listener, this.entity, view);
        }

    }
}
