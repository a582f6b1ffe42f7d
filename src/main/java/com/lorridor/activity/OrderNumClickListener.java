/*
 * Binds a view click to one OrderNumActivity, passing along the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards clicks to the owning OrderNumActivity's onAlertViewClick.
 */
public final class OrderNumClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectPatch;
    private final OrderNumActivity activity;

    OrderNumClickListener(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch handles the click and onAlertViewClick is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6695, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onAlertViewClick(view);
        }
    }
}
