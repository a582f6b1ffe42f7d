/*
 * Forwards a click on its view to CpsWebActivity.onViewClick, unless a Robust patch registered in
 * changeQuickRedirect takes the call.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;

    CpsWebClickListener(CpsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1051, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clicked view goes along, so the activity can tell apart the views that share this
        // listener.
        activity.onViewClick(paramView);
    }
}
