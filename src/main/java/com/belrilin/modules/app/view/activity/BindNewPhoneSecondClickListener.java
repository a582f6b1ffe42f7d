/*
 * Forwards a click on a second view to BindNewPhoneActivity.onSecondViewClick, unless a Robust
 * patch in changeQuickRedirect handles it first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BindNewPhoneSecondClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final BindNewPhoneActivity activity;

    BindNewPhoneSecondClickListener(BindNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // When a loaded patch claims this method, it runs instead and the activity callback below
        // is skipped.
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 940, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onSecondViewClick(paramView);
    }
}
