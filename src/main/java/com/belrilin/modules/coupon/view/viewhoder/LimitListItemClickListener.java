/*
 * Click listener that hands a captured LimitTimeItemEntity and the clicked view to
 * LimitListItemViewHolder.onToastClick.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LimitListItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final LimitTimeItemEntity entity;
    private final LimitListItemViewHolder holder;
    
    LimitListItemClickListener(LimitListItemViewHolder holder, LimitTimeItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Unlike LimitListFlagClickListener, it sends no position or flag: only the entity and the
        // view reach the holder.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3232, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.onToastClick(entity, view);
    }
}
