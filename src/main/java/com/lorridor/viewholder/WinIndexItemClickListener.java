/*
 * Forwards a click to WinIndexItemViewHolder.onItemClick with the WinIndexItem captured at
 * construction, so each bound item gets its own listener.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.WinIndexItem;

public final class WinIndexItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final WinIndexItemViewHolder viewHolder;
    private final WinIndexItem item;

    WinIndexItemClickListener(final WinIndexItemViewHolder viewHolder, final WinIndexItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A patch redirect that handles onClick makes isSupported true, skipping onItemClick.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11123, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onItemClick(this.item, view);
    }
}
