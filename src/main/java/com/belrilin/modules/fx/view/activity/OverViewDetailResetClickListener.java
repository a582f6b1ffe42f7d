/*
 * Click listener that calls OverViewDetailActivity.onResetClick with the tapped View. A supported
 * PatchProxy result through patchRedirect takes the place of that call, and then the activity is
 * not invoked.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class OverViewDetailResetClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OverViewDetailActivity activity;

    OverViewDetailResetClickListener(OverViewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3735, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onResetClick(view);
        }
    }
}
