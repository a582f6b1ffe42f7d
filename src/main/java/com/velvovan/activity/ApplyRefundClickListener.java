/*
 * Forwards each click to ApplyRefundActivity.onShowTipClick unless a Robust patch handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyRefundClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final ApplyRefundActivity activity;

    ApplyRefundClickListener(ApplyRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // An isSupported result means a patch in quickRedirect already ran this method, so the
        // forward is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5318, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onShowTipClick(view);
        }
    }
}
