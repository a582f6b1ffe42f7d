/*
 * Whole-row listener for a SeckillListViewHolder item, alongside the action listener on the same
 * holder. It keeps the row's entry and, on click, calls onSeckillClick with it and the view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SeckillListItemClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final SeckillListViewHolder owner;
private final FlashSaleListEntity.ListEntity item;
    SeckillListItemClickListener(SeckillListViewHolder owner, FlashSaleListEntity.ListEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick( View view) {
        // Guarded by the same PatchProxy check as the other listeners.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5979,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.onSeckillClick(item, view);
        }
    }
}
