/*
 * Click handling for an order row's income area. The listener keeps the holder and the order from
 * binding time. A click that the patch redirect does not take over is passed, with the clicked
 * view, to showIncomeDetail.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.FxOrderInfo;

public final class IncomeDetailClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect redirect;

    private final OrderItemViewHolder holder;
    private final FxOrderInfo info;

    IncomeDetailClickListener(OrderItemViewHolder holder,FxOrderInfo info){
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if(!PatchProxy.proxy(new Object[]{v},this,redirect,false,3600,new Class[]{View.class},Void.TYPE).isSupported) {
            holder.showIncomeDetail(info, v);
        }
    }

}
