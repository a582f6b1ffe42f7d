/*
 * Click listener that sends each tap on its view to ItemDetailActivity.onBodyTabClick, passing the
 * tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailSecondClickListener(ItemDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // If a patch reports isSupported, the activity handler is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6512, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onBodyTabClick(v);
        }
    }
}
