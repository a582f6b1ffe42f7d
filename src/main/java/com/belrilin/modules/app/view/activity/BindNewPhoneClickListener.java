/*
 * Forwards a click on its view to BindNewPhoneActivity.onFirstViewClick, unless a Robust hot patch
 * registered in changeQuickRedirect takes the call first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BindNewPhoneClickListener implements View.OnClickListener {

    /**
     * Static redirect slot that Robust fills when a patch for this class is loaded; every instance
     * shares it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final BindNewPhoneActivity activity;

    BindNewPhoneClickListener(BindNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // If the patch reports that it handled the click, returning here keeps the activity from
        // receiving it a second time.
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 939, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onFirstViewClick(paramView);
    }
}
