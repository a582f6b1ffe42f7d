/*
 * Forwards each click to PayResultActivity.onPrimaryClick unless a Robust patch handles the click
 * instead.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayResultSecondClickListener implements View.OnClickListener {
    /**
     * Shared by all instances; the object stored here is checked on each click before the activity
     * runs.
     */
    public static ChangeQuickRedirect quickRedirect;
    private final PayResultActivity activity;

    PayResultSecondClickListener(final PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5575, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPrimaryClick(view);
        }

    }
}
