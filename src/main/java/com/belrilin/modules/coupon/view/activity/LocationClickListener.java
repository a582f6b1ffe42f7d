/*
 * Forwards a click to LocationActivity.onSearchClick with the clicked view. A Robust patch that
 * claims onClick runs instead.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LocationClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final LocationActivity activity;

    /**
     * Package-private, so only this package creates it.
     */
    LocationClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2646, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.onSearchClick(view);
    }
}
