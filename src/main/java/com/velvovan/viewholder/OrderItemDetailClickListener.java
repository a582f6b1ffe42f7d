/*
 * Click listener that ties one order entity to a view, and a tap calls the holder's openLogistics
 * with that entity and the tapped view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderItemViewHolder holder;
    /**
     * The entity is fixed at construction, so binding the holder to another order needs a new
     * listener.
     */
    private final ZyOrderListWithShopEntity entity;

    OrderItemDetailClickListener(OrderItemViewHolder holder, ZyOrderListWithShopEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5965, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.openLogistics(this.entity, view);
        }

    }
}
