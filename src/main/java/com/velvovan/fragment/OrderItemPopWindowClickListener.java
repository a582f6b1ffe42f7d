/*
 * Delivers a click to OrderItemFragment's first pop-window handler, passing the clicked view
 * through. PatchProxy is checked first, and a supported result stops the call before it reaches
 * the fragment. No extra state is captured beyond the fragment reference.
 */
package com.velvovan.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemPopWindowClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OrderItemFragment orderItemFragment;

    OrderItemPopWindowClickListener(OrderItemFragment orderItemFragment) {
        this.orderItemFragment = orderItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5902, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only when the proxy reported no support for this call.
        this.orderItemFragment._lambda$initPopWindow$0$OrderItemFragment(view);
    }
}
