/*
 * Action-button listener for a SeckillListViewHolder row. It captures the row's
 * FlashSaleListEntity.ListEntity at bind time and, on click, hands it with the view to
 * onFlashSaleClick.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SeckillListActionClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final SeckillListViewHolder owner;
private final FlashSaleListEntity.ListEntity item;
    SeckillListActionClickListener(SeckillListViewHolder owner, FlashSaleListEntity.ListEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick( View view) {
        // The holder call is skipped when PatchProxy reports the call as supported.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5978,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.onFlashSaleClick(item, view);
        }
    }
}
