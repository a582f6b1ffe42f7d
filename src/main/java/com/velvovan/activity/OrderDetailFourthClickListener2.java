/*
 * Forwards each click to OrderDetailActivity.onTransInfoClick unless a Robust patch handles it
 * first.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailFourthClickListener2 implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailFourthClickListener2(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The patch check runs on every click before forwarding; a supported result means the
        // activity's onTransInfoClick is not invoked.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5506, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onTransInfoClick(view);
        }
    }
}
