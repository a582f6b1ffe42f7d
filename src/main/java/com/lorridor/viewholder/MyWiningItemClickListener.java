/*
 * Keeps final references to a MyWiningViewHolder and one MyWInItemBean and passes both, with the
 * tapped view, to the holder on each click; nothing is checked or copied here.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MyWInItemBean;

/**
 * Forwards a click to MyWiningViewHolder.onWinDetailClick with the item captured at construction.
 * Rebinding needs a new listener.
 */
public final class MyWiningItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MyWiningViewHolder viewHolder;
    private final MyWInItemBean item;

    MyWiningItemClickListener(final MyWiningViewHolder viewHolder, final MyWInItemBean item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With an installed Robust redirect that handles this method, the proxy result isSupported
        // is true and onWinDetailClick is skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11056, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onWinDetailClick(this.item, v);
    }
}
