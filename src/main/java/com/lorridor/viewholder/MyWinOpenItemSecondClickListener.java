/*
 * Binds a MyWinOpenViewHolder and a MyWInItemBean at construction and, on click, hands both plus
 * the clicked view to the holder, which does the real work.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MyWInItemBean;

/**
 * Clicks go to onInputAdsClick with the item captured at construction. Rebinding to another item
 * needs a new listener.
 */
public final class MyWinOpenItemSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MyWinOpenViewHolder viewHolder;
    private final MyWInItemBean item;

    MyWinOpenItemSecondClickListener(final MyWinOpenViewHolder viewHolder, final MyWInItemBean item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The Robust patch proxy runs first; when its result isSupported, a patch has taken over
        // this call and the holder is never reached.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11051, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onInputAdsClick(this.item, view);
    }
}
