/*
 * Click listener that sends a captured SuningItemEntity and the clicked view to
 * SuningCouponItemViewHolder.onItemClick. It differs from SuningItemClickListener only in the
 * holder method it calls and the id it gives the proxy.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.SuningItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SuningItemActionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final SuningCouponItemViewHolder holder;
    private final SuningItemEntity entity;
    
    SuningItemActionClickListener(
            SuningCouponItemViewHolder holder, SuningItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Skips the forward to onItemClick when the hook in patchRedirect reports the click as
        // handled.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3246, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.onItemClick(entity, view);
    }
}
