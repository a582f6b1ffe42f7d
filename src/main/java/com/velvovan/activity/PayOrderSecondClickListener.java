/*
 * Forwards each click to PayOrderActivity.onWechatClick unless a Robust patch in quickRedirect
 * handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayOrderSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final PayOrderActivity activity;

    PayOrderSecondClickListener(final PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only an unsupported patch result lets the click reach the activity, so the handler runs
        // at most once per click.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5559, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onWechatClick(view);
        }

    }
}
