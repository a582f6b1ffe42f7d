/*
 * Passes a click on its view to ItemDetailActivity.onIndexClick on the activity given at
 * construction, with the view as the only argument.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailPrimaryClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ItemDetailActivity itemDetailActivity;


    ItemDetailPrimaryClickListener(ItemDetailActivity mDetailActivity) {
        this.itemDetailActivity = mDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Early return when a loaded patch handles this click through changeQuickRedirect.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6499, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.itemDetailActivity.onIndexClick(view);
    }
}
