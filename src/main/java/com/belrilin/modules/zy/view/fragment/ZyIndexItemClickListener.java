/*
 * Passes every click and its view on to ZyIndexItemFragment's
 * _lambda$initView$0$ZyIndexItemFragment, unless PatchProxy takes the call.
 */
package com.belrilin.modules.zy.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyIndexItemClickListener implements View.OnClickListener {
    private final ZyIndexItemFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexItemClickListener(ZyIndexItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Returns without reaching the fragment whenever PatchProxy reports the call as supported.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4785, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$initView$0$ZyIndexItemFragment(view);
    }
}
