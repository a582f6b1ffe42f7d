/*
 * Forwards each click to RefundActivity.onServiceClick unless a Robust patch handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final RefundActivity activity;

    RefundClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch result ends the click; otherwise the view goes straight to the
        // activity.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5588, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onServiceClick(view);
        }

    }
}
