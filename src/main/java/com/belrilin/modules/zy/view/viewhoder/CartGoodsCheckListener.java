/*
 * Forwards a check-state change on a cart goods row to its owning view holder, adding the entity
 * and the group and child positions captured at construction.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.widget.CompoundButton;

import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CartGoodsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public static ChangeQuickRedirect patchRedirect;
    private final ZyCartGoodsItemViewHolder holder;
    private final CartGoodItemEntity entity;
    private final int groupPosition;
    private final int childPosition;

    CartGoodsCheckListener(ZyCartGoodsItemViewHolder holder, CartGoodItemEntity entity, int groupPosition, int childPosition) {
        this.holder = holder;
        this.entity = entity;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked reaches the patch check boxed as a Byte, 1 for true and 0 for false; the
        // holder is called only when no loaded Robust patch claims this method.
        if (!PatchProxy.proxy(new Object[]{buttonView,new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 4889, new Class[]{CompoundButton.class,boolean.class}, Void.TYPE).isSupported) {
            holder.onCheckedChanged(entity, groupPosition, childPosition, buttonView, isChecked);
        }
    }
}
