/*
 * Holds a SeckillViewHolder and the flash-sale list entry it rendered, so that a click on the
 * bound view calls the holder's onItemClick with that entry and the view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.velvovan.bean.FlashSaleResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SeckillClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final SeckillViewHolder owner;
private final FlashSaleResp.ListEntity item;
    SeckillClickListener(SeckillViewHolder owner, FlashSaleResp.ListEntity item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick( View view) {
        // Runs only if PatchProxy reports isSupported as false.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5982,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.onItemClick(item, view);
        }
    }
}
