/*
 * Sends taps on the back control to CpsWebActivity.onBackClick, unless a Robust patch in
 * changeQuickRedirect handles the tap first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebBackClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;

    CpsWebBackClickListener(CpsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1056, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Navigation itself is left to the activity method, and this listener holds no state
        // besides the activity reference.
        activity.onBackClick(paramView);
    }
}
