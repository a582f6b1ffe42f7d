/*
 * Binds one MeituanItemEntity to a view. Unlike most listeners here, it calls a view holder rather
 * than an adapter: the click goes to MeituanItemViewHolder.onItemClick with the item and the view.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.entity.meituan.MeituanItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MeituanItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final MeituanItemViewHolder viewHolder;
    private final MeituanItemEntity item;

    /**
     * Both references are final, so each bound item needs its own listener.
     */
    MeituanItemClickListener(MeituanItemViewHolder viewHolder, MeituanItemEntity item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Returns before delegating when a patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2880, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        viewHolder.onItemClick(item, v);
    }
}
