/*
 * Relays each click to LocationWorksAdapter.onWordClicked, passing the position captured at
 * construction and the clicked view.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LocationWorksPositionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LocationWorksAdapter adapter;
    private final int position;

    /**
     * The position is stored without a range check, so callers must pass an index the adapter can
     * resolve.
     */
    LocationWorksPositionClickListener(LocationWorksAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Returns before delegating when a patch handles the click.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2874, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onWordClicked(this.position, v);
    }
}
