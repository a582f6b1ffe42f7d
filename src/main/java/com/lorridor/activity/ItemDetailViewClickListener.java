/*
 * Click listener that sends each tap on its view to ItemDetailActivity.onDetailTabClick, passing
 * the tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailViewClickListener(ItemDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // When a patch reports isSupported, the activity handler is not called.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6511, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onDetailTabClick(v);
        }
    }
}
