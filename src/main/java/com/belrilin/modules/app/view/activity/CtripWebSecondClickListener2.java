/*
 * Forwards a click on a second view to CtripWebActivity.onSecondViewClick, after giving any Robust
 * patch in changeQuickRedirect the chance to handle it.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CtripWebSecondClickListener2 implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CtripWebActivity activity;

    CtripWebSecondClickListener2(CtripWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1077, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is passed on unchanged, so the activity can inspect which control fired.
        this.activity.onSecondViewClick(paramView);
    }
}
