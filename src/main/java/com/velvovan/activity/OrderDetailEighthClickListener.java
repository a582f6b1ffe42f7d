/*
 * Forwards each click to OrderDetailActivity.onConfirmReceiptClick, with a Robust patch check that
 * can replace the call.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailEighthClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    OrderDetailEighthClickListener(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Void.TYPE declares no return value; a supported result just means the patch handled the
        // click.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5510, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onConfirmReceiptClick(view);
        }
    }
}
