/*
 * Relays each click to SortItemAdapter.notifyItemClick, passing the position captured at
 * construction and the clicked view.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * adapter 点击事件
 */
public final class SortItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final SortItemAdapter adapter;
    private final int position;

    /**
     * The position is stored without a range check, so callers must pass an index the adapter can
     * resolve.
     */
    SortItemClickListener(SortItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Returns early when a patch has taken over this method.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2899, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
       adapter.notifyItemClick(position, v);
    }
}
