/*
 * Forwards each click to LocationAdapter.onLocatedCityClicked with the clicked view, keeping only
 * the adapter reference.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LocationClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LocationAdapter adapter;

    /**
     * The adapter is fixed for the listener's lifetime.
     */
    LocationClickListener(LocationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // When a patch reports that it handled the click, the adapter is not called.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2868, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onLocatedCityClicked(v);
    }
}
