/*
 * Click listener that ties one ItemBean to a view and, on tap, calls the holder's onShareClick
 * with that item and the tapped view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsItemHorItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final GoodsItemHorViewHodler holder;
    /**
     * The item is fixed when the listener is created, so a holder bound to a different item needs
     * a new listener to act on that item.
     */
    private final ItemBean item;

    GoodsItemHorItemClickListener(GoodsItemHorViewHodler holder, ItemBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5929, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onShareClick(this.item, view);
        }

    }
}
