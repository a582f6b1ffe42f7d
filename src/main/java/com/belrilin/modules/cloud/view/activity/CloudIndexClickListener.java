/*
 * View click listener that sends every click to the captured CloudIndexActivity's
 * openChargeRecord, passing the clicked view along.
 */
package com.belrilin.modules.cloud.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final CloudIndexActivity activity;

    CloudIndexClickListener(CloudIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The call is skipped when a quickRedirect patch reports the click as handled.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1784, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.openChargeRecord(view);
        }
    }
}
