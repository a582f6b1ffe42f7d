/*
 * Forwards a click on a reason list item to ReasonAdapter.onItemClick, along with the item's
 * index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ReasonItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int position;
    private final ReasonAdapter reasonAdapter;

    ReasonItemClickListener(ReasonAdapter reasonAdapter, int position) {
        this.reasonAdapter = reasonAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing reaches ReasonAdapter when PatchProxy reports this call as supported through
        // patchRedirect.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5759, new Class[]{View.class}, Void.TYPE).isSupported) {
            reasonAdapter.onItemClick(position, view);
        }
    }
}
