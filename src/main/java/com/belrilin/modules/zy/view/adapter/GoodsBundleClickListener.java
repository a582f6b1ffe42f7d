/*
 * Click listener that keeps the extras Bundle it was built with and passes it, together with the
 * clicked view, to the goods holder's onGoodsClick.
 */
package com.belrilin.modules.zy.view.adapter;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsBundleClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyGoodsHorAdapter.ItemViewHolder holder;
    private final Bundle extras;

    GoodsBundleClickListener(ZyGoodsHorAdapter.ItemViewHolder holder, Bundle extras) {
        this.holder = holder;
        this.extras = extras;
    }

    @Override
    public void onClick(View view) {
        // A patch that reports itself as supported takes over this method, so the forwarding call
        // then never runs.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4666,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        holder.onGoodsClick(extras, view);
    }
}
