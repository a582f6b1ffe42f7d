/*
 * Click listener that ties one GoodMessageItemEntity to its BkMsgViewHolder. Each click forwards
 * the entity captured at construction, plus the clicked view, to openImage.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.baokuan.GoodMessageItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BkMsgClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final GoodMessageItemEntity entity;
    private final BkMsgViewHolder holder;
    
    BkMsgClickListener(BkMsgViewHolder holder, GoodMessageItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Returns without calling openImage when the hook in patchRedirect reports the click as
        // handled.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3219, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openImage(entity, view);
    }
}
