/*
 * Captures a LimitIndexListAdapter, a SinglePicViewHolder and a row position at construction. On
 * each click it hands all three, plus the clicked view, to the adapter's onSinglePicClicked.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.view.viewhoder.SinglePicViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LimitIndexPicClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final LimitIndexListAdapter adapter;
    private final SinglePicViewHolder viewHolder;
    private final int position;

    /**
     * The position is fixed at creation, so the listener keeps reporting the row it was bound for
     * even if the data later moves.
     */
    LimitIndexPicClickListener(LimitIndexListAdapter adapter, SinglePicViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles the call makes the method return before it delegates.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2864, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onSinglePicClicked(viewHolder, position, v);
    }
}
