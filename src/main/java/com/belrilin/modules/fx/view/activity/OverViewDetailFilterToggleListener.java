/*
 * Click listener that forwards each tap to OverViewDetailActivity.toggleFilterPopWindow with its
 * View. When PatchProxy reports a supported patched onClick, the activity method is skipped
 * entirely.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class OverViewDetailFilterToggleListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OverViewDetailActivity activity;

    OverViewDetailFilterToggleListener(OverViewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3732, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.toggleFilterPopWindow(view);
        }
    }
}
