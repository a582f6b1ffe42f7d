/*
 * Forwards a click on its view to CollectListActivity.onViewClick, unless a Robust patch
 * registered in changeQuickRedirect claims the call first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CollectListClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CollectListActivity activity;

    CollectListClickListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1029, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clicked view is passed on, so one activity method can serve several views by
        // checking which one was clicked.
        activity.onViewClick(paramView);
    }
}
