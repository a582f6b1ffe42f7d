/*
 * Forwards each click to PayOrderActivity.onAliClick unless a Robust patch registered in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayOrderClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final PayOrderActivity activity;

    PayOrderClickListener(final PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The patch sees the same clicked view; a supported result skips onAliClick for this
        // click.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5558, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onAliClick(view);
        }

    }
}
