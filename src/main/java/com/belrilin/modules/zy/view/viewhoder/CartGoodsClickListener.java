/*
 * Turns a click on a cart goods row into a call to the owning holder's onAddClick, with the entity
 * and the group and child positions fixed when the listener was created.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CartGoodsClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final ZyCartGoodsItemViewHolder holder;
    private final CartGoodItemEntity entity;
    private final int groupPosition;
    private final int childPosition;

    CartGoodsClickListener(ZyCartGoodsItemViewHolder holder, CartGoodItemEntity entity, int groupPosition, int childPosition) {
        this.holder = holder;
        this.entity = entity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void onClick(View view) {
        // Skipped entirely when a loaded Robust patch claims this method, so the holder is called
        // only on the unpatched path.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4890, new Class[]{View.class}, Void.TYPE).isSupported) {
            holder.onAddClick(entity, groupPosition, childPosition, view);
        }
    }
}
