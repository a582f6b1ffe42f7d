/*
 * Forwards a click to WinOverviewViewHolder.onOverviewClick with the whole WinIndexResp response
 * captured at construction, rather than a single item.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.WinIndexResp;

public final class WinOverviewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final WinOverviewViewHolder viewHolder;
    private final WinIndexResp resp;

    WinOverviewClickListener(final WinOverviewViewHolder viewHolder, final WinIndexResp resp) {
        this.viewHolder = viewHolder;
        this.resp = resp;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch takes over onClick, isSupported is true and onOverviewClick is not
        // called.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11126, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onOverviewClick(this.resp, view);
    }
}
