/*
 * A stateless click listener, shared through its single static instance, that passes each click to
 * ZyOrderGoodsListAdapter.onNoopClick unless a Robust hot patch reports it has already handled the
 * call.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderGoodsClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final View.OnClickListener listener = new OrderGoodsClickListener2();

    private OrderGoodsClickListener2() {
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4685, new Class[]{View.class}, Void.TYPE).isSupported) {
            ZyOrderGoodsListAdapter.onNoopClick(view);
        }
    }
}
