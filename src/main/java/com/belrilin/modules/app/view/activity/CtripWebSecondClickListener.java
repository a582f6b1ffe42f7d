/*
 * Click listener that forwards a click to CtripWebActivity.onShareClick unless a loaded Robust
 * patch claims it first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CtripWebSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CtripWebActivity activity;

    CtripWebSecondClickListener(CtripWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported proxy result means the patch handled the click, so onShareClick is not
        // called.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1079, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onShareClick(view);
        }
    }
}
