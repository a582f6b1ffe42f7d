/*
 * Click listener that captures a position when it is built and, on each click, calls
 * OrderActivity.resetTimeFilter with that fixed position and the clicked view, unless a Robust
 * patch takes over.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderPositionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final OrderActivity activity;
    /**
     * This value is fixed for the listener's lifetime, so each position needs its own listener
     * instance.
     */
    private final int position;

    OrderPositionClickListener(OrderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7476, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.resetTimeFilter(this.position, view);
        }
    }
}
