/*
 * Forwards each click to ApplyRefundActivity.onReasonClick, skipping that call whenever a Robust
 * patch in quickRedirect reports it handled the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyRefundSecondClickListener implements View.OnClickListener
{
    /**
     * Shared by every instance of this listener; whatever object is stored here is consulted on
     * each click.
     */
    public static ChangeQuickRedirect quickRedirect;

    private final ApplyRefundActivity activity;

    ApplyRefundSecondClickListener(ApplyRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5319, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onReasonClick(view);
        }
    }
}
