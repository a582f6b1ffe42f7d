/*
 * Forwards each click to OrderDetailActivity.onPayNowClick unless a Robust patch in quickRedirect
 * handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailThirdClickListener2 implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailThirdClickListener2(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The activity method runs only when the patch result is not supported, so a patch fully
        // replaces this forward.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5505, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPayNowClick(view);
        }
    }
}
