/*
 * Stateless click listener shared through INSTANCE; each click is forwarded to the static
 * onNoopClick of the goods item holder.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsClickHandler implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    static final View.OnClickListener INSTANCE = new GoodsClickHandler();

    /**
     * Private, so INSTANCE is the only object of this class ever made.
     */
    private GoodsClickHandler() {
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4665,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        ZyGoodsHorAdapter.ItemViewHolder.onNoopClick(v);
    }
}
