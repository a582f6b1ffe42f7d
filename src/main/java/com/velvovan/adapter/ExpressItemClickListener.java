/*
 * Hands a click on an express list item to ExpressAdapter.onItemClick, tagged with the item's
 * index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ExpressItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int position;
    private final ExpressAdapter expressAdapter;

    ExpressItemClickListener(ExpressAdapter expressAdapter, int position) {
        this.expressAdapter = expressAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy returns a supported result, the click stops here and ExpressAdapter is
        // never told.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5710, new Class[]{View.class}, Void.TYPE).isSupported) {
            expressAdapter.onItemClick(position, view);
        }
    }
}
