/*
 * Forwards each click to ApplyRefundActivity.dismissReasonDialog unless a Robust patch registered
 * in quickRedirect handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyRefundFourthClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final ApplyRefundActivity activity;

    ApplyRefundFourthClickListener(ApplyRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // When isSupported is true the patch has already run, so the activity is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5321, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.dismissReasonDialog(view);
        }
    }
}
