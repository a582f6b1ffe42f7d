/*
 * Captures an adapter, a SinglePicViewHolder and a row position when it is built. On each click it
 * hands all three, plus the clicked view, to AppIndexAdapter.onPicClick, which decides what the
 * click does.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.view.viewhoder.SinglePicViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * adapter view 点击事件
 */
public final class AppIndexPicClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final AppIndexAdapter adapter;
    private final SinglePicViewHolder viewHolder;
    private final int position;

    /**
     * The position is fixed here, so this listener keeps reporting the row it was made for even if
     * the list later shifts.
     */
    AppIndexPicClickListener(AppIndexAdapter adapter, SinglePicViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles the call makes the method return before it delegates.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2813, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onPicClick(viewHolder, position, v);
    }
}
