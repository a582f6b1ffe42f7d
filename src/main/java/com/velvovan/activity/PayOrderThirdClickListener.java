/*
 * Forwards each click to PayOrderActivity.onChangeAddressClick unless a Robust patch handles the
 * click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayOrderThirdClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Held for the listener's lifetime, keeping the activity reachable while a view still holds
     * this listener.
     */
    private final PayOrderActivity activity;

    PayOrderThirdClickListener(final PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5560, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onChangeAddressClick(view);
        }

    }
}
