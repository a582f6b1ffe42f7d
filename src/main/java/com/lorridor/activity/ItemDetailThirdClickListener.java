/*
 * Click listener that sends each tap on its view to ItemDetailActivity.onRomTabClick, passing the
 * tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ItemDetailThirdClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailThirdClickListener(ItemDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A patch that reports isSupported stops the call from reaching the activity.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6513, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onRomTabClick(v);
        }
    }
}
