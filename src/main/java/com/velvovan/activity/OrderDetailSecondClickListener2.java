/*
 * Forwards each click to OrderDetailActivity.onPopCloseClick unless a Robust patch registered in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailSecondClickListener2 implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailSecondClickListener2(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // A supported result ends the click here; otherwise the view is handed to the activity
        // unchanged.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5504, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPopCloseClick(view);
        }
    }
}
