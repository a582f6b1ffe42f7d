/*
 * Click listener that fixes an adapter position, a LimitTimeItemEntity and a flag when it is
 * created, and passes all three with the clicked view to LimitListItemViewHolder.onItemClick.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LimitListFlagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final boolean flag;
    private final LimitTimeItemEntity entity;
    
    /**
     * Position as it was when the listener was built. Being final, it is not refreshed if items
     * move afterwards.
     */
    private final int position;
    private final LimitListItemViewHolder holder;
    
    LimitListFlagClickListener(
            LimitListItemViewHolder holder, int position, LimitTimeItemEntity entity, boolean flag) {
        this.holder = holder;
        this.position = position;
        this.entity = entity;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        // A supported proxy result skips the forward to onItemClick.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3231, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.onItemClick(position, entity, flag, view);
    }
}
