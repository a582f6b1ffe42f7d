/*
 * Adapts a click into IndexItemFragment's initView handler, passing the clicked view through.
 * Before that, PatchProxy is asked whether it supports the call, and a supported result ends
 * onClick with no fragment call.
 */
package com.velvovan.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemInitClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept from construction, so each click reaches the same fragment instance.
     */
    private final IndexItemFragment indexItemFragment;

    IndexItemInitClickListener(IndexItemFragment indexItemFragment) {
        this.indexItemFragment = indexItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5860, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.indexItemFragment._lambda$initView$0$IndexItemFragment(view);
    }
}
