/*
 * Binds a WphItemEntity to its WphSearchItemViewHolder, so that a click routes the entity and the
 * clicked view to the holder's onShareClicked instead of onItemClicked.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.WphItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WphShareClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final WphItemEntity entity;
    private final WphSearchItemViewHolder holder;

    WphShareClickListener(WphSearchItemViewHolder holder, WphItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    public void onClick(View v) {
        // The forward runs only when the patch proxy does not claim the call.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3257, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onShareClicked(this.entity, v);
        }
    }
}
