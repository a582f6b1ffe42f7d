/*
 * Routes clicks to the static LocationAdapter.onSelectAgainClicked through one shared instance,
 * with no per-view state.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LocationStaticClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A single instance can serve every view because the listener keeps no state.
     */
    static final View.OnClickListener instance = new LocationStaticClickListener();

    private LocationStaticClickListener() { }

    @Override
    public void onClick(View v) {
        // Skipped when a Robust patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2869, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        LocationAdapter.onSelectAgainClicked(v);
    }
}
