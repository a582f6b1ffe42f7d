/*
 * Forwards each click to ApplyRefundActivity.onSubmitClick unless a Robust patch handles it
 * instead.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyRefundThirdClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final ApplyRefundActivity activity;

    ApplyRefundThirdClickListener(ApplyRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The view goes in an Object array with a matching View.class signature so a patch gets
        // the same argument.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5320, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSubmitClick(view);
        }
    }
}
