/*
 * Forwards each click to OrderDetailActivity.onCancelOrderClick unless a Robust patch handles the
 * click instead.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailSixthClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailSixthClickListener(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // When the patch reports support the cancel handler is skipped, so the click is handled
        // once either way.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5508, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onCancelOrderClick(view);
        }
    }
}
