/*
 * Reacts to a tap on the pay button by calling the static TopCashItemViewHolder.postTopPayEvent,
 * which posts a TopPayEvent carrying the entity id; it holds only the entity, not a holder.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.view.View;

import com.belrilin.modules.fx.entity.TopCashListItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopCashPayClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final TopCashListItemEntity entity;

    TopCashPayClickListener(TopCashListItemEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // A handled redirect returns here and the event is not posted.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3909, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        TopCashItemViewHolder.postTopPayEvent(this.entity, view);
    }
}
