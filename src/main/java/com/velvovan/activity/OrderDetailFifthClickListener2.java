/*
 * Forwards each click to OrderDetailActivity.onShowPayPopClick unless a Robust patch in
 * quickRedirect handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailFifthClickListener2 implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Held strongly, so the activity stays reachable for as long as a view keeps this listener
     * attached.
     */
    private final OrderDetailActivity activity;

    OrderDetailFifthClickListener2(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5507, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onShowPayPopClick(view);
        }
    }
}
