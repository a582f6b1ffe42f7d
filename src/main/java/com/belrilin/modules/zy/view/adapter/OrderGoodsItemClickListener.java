/*
 * Click listener that pairs one order goods bean with its adapter; a click calls openGoodsDetail
 * on the adapter with that bean and the clicked view.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.velvovan.bean.OrderGoodsBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderGoodsItemClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyOrderGoodsListAdapter adapter;
    private final OrderGoodsBean goods;

    OrderGoodsItemClickListener(ZyOrderGoodsListAdapter adapter, OrderGoodsBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        // When the patch proxy's result is supported, the patched code has handled the click and
        // this body returns.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4684,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.openGoodsDetail(goods, view);
    }
}
