/*
 * Stateless singleton that forwards clicks to the static OrderDetailActivity.onNoOpClick unless a
 * Robust patch handles them.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailStaticClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    /**
     * With a private constructor this is the only instance; having no fields, it can serve any
     * number of views.
     */
    static final View.OnClickListener instance = new OrderDetailStaticClickListener();

    private OrderDetailStaticClickListener()
    {
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5512, new Class[]{View.class}, Void.TYPE).isSupported) {
            com.velvovan.activity.OrderDetailActivity.onNoOpClick(view);
        }
    }
}
