/*
 * Opens the link of a top-cash list entry when its row is clicked, by calling
 * TopCashItemViewHolder.openLink with the entity captured in bindEntity and the clicked view.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.view.View;

import com.belrilin.modules.fx.entity.TopCashListItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopCashDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TopCashItemViewHolder holder;
    private final TopCashListItemEntity entity;
    TopCashDetailClickListener(TopCashItemViewHolder holder, TopCashListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // If the Robust redirect handles the call, isSupported is true and the link is not opened
        // here.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3908, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.holder.openLink(this.entity, view);
    }
}
