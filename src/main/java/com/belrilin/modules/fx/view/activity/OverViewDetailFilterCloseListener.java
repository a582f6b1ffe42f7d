/*
 * Click listener that calls OverViewDetailActivity.closeFilterPopWindow with the tapped View. A
 * supported PatchProxy result through patchRedirect replaces the call and the activity is not
 * invoked.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class OverViewDetailFilterCloseListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OverViewDetailActivity activity;

    OverViewDetailFilterCloseListener(OverViewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3734, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.closeFilterPopWindow(view);
        }
    }
}
