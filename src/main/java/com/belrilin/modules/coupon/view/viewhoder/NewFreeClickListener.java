/*
 * Click listener that holds only a NewFreeItemEntity and keeps no holder instance, because each
 * click goes to the static NewFreeViewHolder.postIsValidEvent with the entity and the clicked
 * view.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.NewFreeItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewFreeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final NewFreeItemEntity entity;
    
    NewFreeClickListener(
        NewFreeItemEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Returns early when the hook in patchRedirect handles the click.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3235, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NewFreeViewHolder.postIsValidEvent(entity, view);
    }
}
