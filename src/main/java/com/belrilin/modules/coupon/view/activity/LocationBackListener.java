/*
 * Sends a click to LocationActivity.onBackClick with the clicked view. A Robust patch that claims
 * onClick replaces the call.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LocationBackListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final LocationActivity activity;

    /**
     * Package-private, so only this package creates it.
     */
    LocationBackListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2645, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.onBackClick(view);
    }
}
