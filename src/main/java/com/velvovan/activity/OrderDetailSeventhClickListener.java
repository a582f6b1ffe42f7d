/*
 * Forwards each click to OrderDetailActivity.onAfterSaleClick unless a Robust patch handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailSeventhClickListener implements View.OnClickListener
{
    /**
     * Public and static, so one patch object set here applies to every instance of this listener
     * at once.
     */
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailSeventhClickListener(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5509, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onAfterSaleClick(view);
        }
    }
}
