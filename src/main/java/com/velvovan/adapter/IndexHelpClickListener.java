/*
 * Relays a help click to IndexAdapter.onHelpClicked, keeping only the adapter reference because
 * the target takes no position.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexHelpClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final IndexAdapter indexAdapter;

    IndexHelpClickListener(IndexAdapter indexAdapter) {
        this.indexAdapter = indexAdapter;
    }

    @Override
    public void onClick(View view) {
        // The whole body is skipped when PatchProxy reports a supported redirect for this method.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5731, new Class[]{View.class}, Void.TYPE).isSupported) {
            indexAdapter.onHelpClicked(view);
        }
    }
}
