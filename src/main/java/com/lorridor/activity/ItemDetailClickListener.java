/*
 * Click listener that forwards every tap on its view to ItemDetailActivity.onShareClick, passing
 * the tapped view so the activity does the share work.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailClickListener(ItemDetailActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // A patch that reports isSupported replaces the forward entirely.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6506, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onShareClick(v);
        }
    }
}
