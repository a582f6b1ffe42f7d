/*
 * Relays a click on the more control to IndexInsertAdapter.onMoreClicked, passing the clicked view
 * through.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexMoreClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final IndexInsertAdapter indexInsertAdapter;

    IndexMoreClickListener(IndexInsertAdapter indexInsertAdapter) {
        this.indexInsertAdapter = indexInsertAdapter;
    }

    @Override
    public void onClick(View view) {
        // PatchProxy is consulted first, and only an unsupported result lets onMoreClicked run.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5740, new Class[]{View.class}, Void.TYPE).isSupported) {
            indexInsertAdapter.onMoreClicked(view);
        }
    }
}
