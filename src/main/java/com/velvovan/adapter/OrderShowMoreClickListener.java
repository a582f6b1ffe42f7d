/*
 * Captures the state of one order row at bind time and hands it, with the clicked view, to the
 * static OrderListAdapter.onShowMoreClick, which does the actual work.
 */
package com.velvovan.adapter;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.belrilin.modules.zy.view.adapter.ZyOrderGoodsListAdapter;
import com.velvovan.viewholder.OrderItemViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class OrderShowMoreClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ZyOrderGoodsListAdapter goodsAdapter;
    /**
     * This is a raw List stored as the caller supplied it, and the same reference reaches
     * onShowMoreClick, so changes made to it before the click are seen there.
     */
    private final List goodsList;
    private final ZyOrderListWithShopEntity orderEntity;
    private final OrderItemViewHolder viewHolder;

    OrderShowMoreClickListener(ZyOrderGoodsListAdapter goodsAdapter, List goodsList, ZyOrderListWithShopEntity orderEntity, OrderItemViewHolder viewHolder) {
        this.goodsAdapter = goodsAdapter;
        this.goodsList = goodsList;
        this.orderEntity = orderEntity;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5750, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The call is static, so the listener holds no behaviour of its own, and the four
            // captured values are passed in the order the constructor received them.
            OrderListAdapter.onShowMoreClick(this.goodsAdapter, this.goodsList, this.orderEntity, this.viewHolder, view);
        }
    }
}
