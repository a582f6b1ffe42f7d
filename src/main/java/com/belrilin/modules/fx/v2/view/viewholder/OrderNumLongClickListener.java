/*
 * Long-press handling for the order number on an order row. The listener holds the holder, the
 * sub-order flag and the order captured at bind time. It returns either a patch-supplied result or
 * the result of copyOrderNum, which is true, so the view treats the long press as consumed.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.FxOrderInfo;

public final class OrderNumLongClickListener implements View.OnLongClickListener{

    public static ChangeQuickRedirect redirect;

    private final OrderItemViewHolder holder;
    private final boolean isSubOrder;
    private final FxOrderInfo info;

    OrderNumLongClickListener(OrderItemViewHolder holder,boolean isSubOrder,FxOrderInfo info){
        this.holder = holder;
        this.isSubOrder = isSubOrder;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v},this,redirect,false,3599,new Class[]{View.class},Boolean.TYPE);
        if(result.isSupported) {
            // A patched result is unboxed from Boolean and returned as the long-click outcome.
            return ((Boolean) result.result).booleanValue();
        }else {
            return holder.copyOrderNum(isSubOrder, info, v);
        }
    }

}
