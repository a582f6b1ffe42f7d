/*
 * Relays a click to MyWinOpenViewHolder.onExpandClick, keeping only a final reference to the
 * holder, so one instance can be reused for that holder.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Holds no item, so onExpandClick receives only the clicked view.
 */
public final class MyWinOpenClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MyWinOpenViewHolder viewHolder;

    MyWinOpenClickListener(final MyWinOpenViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A Robust patch that handles onClick reports isSupported, and onExpandClick is then not
        // called.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11047, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onExpandClick(view);
    }
}
