/*
 * Forwards a click on its view to CtripWebActivity.onFirstViewClick, unless a Robust patch
 * registered in changeQuickRedirect handles the click first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CtripWebClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CtripWebActivity activity;

    CtripWebClickListener(CtripWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1076, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when no loaded patch has claimed this method.
        this.activity.onFirstViewClick(paramView);
    }
}
