/*
 * Click handling for the activity tag on an order row. The listener keeps the holder and the order
 * it was built with. On a click that the patch redirect does not take over, it passes both, with
 * the clicked view, to showActivityExplain.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.FxOrderInfo;

public final class ActivityExplainClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect redirect;

    private final OrderItemViewHolder holder;
    private final FxOrderInfo info;

    ActivityExplainClickListener(OrderItemViewHolder holder,FxOrderInfo info){
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if(!PatchProxy.proxy(new Object[]{v},this,redirect,false,3598,new Class[]{View.class},Void.TYPE).isSupported) {
            holder.showActivityExplain(info, v);
        }
    }

}
