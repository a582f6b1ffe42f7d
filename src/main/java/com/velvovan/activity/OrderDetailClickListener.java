/*
 * Forwards each click to OrderDetailActivity.onPopConfirmClick unless a Robust patch stored in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailClickListener(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // If the patch result is supported, the activity method is never reached for this click.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5501, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onPopConfirmClick(view);
        }
    }
}
