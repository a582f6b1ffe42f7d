/*
 * Click listener that sends the captured SuningItemEntity and the clicked view to the holder's
 * onShareClick. Clicks meant for onItemClick go through SuningItemActionClickListener instead.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.SuningItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SuningItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final SuningCouponItemViewHolder holder;
    private final SuningItemEntity entity;
    
    SuningItemClickListener(SuningCouponItemViewHolder holder, SuningItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // A supported proxy result means the hook took the click, so onShareClick is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3245, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.onShareClick(entity, view);
    }
}
