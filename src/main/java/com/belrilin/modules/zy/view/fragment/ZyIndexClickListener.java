/*
 * Routes each click, with its view, to ZyIndexFragment's _lambda$onCreateView$0$ZyIndexFragment,
 * unless PatchProxy handles it.
 */
package com.belrilin.modules.zy.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyIndexClickListener implements View.OnClickListener {
    private final ZyIndexFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexClickListener(ZyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result returns at once, so the fragment method does not run for
        // this click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4756, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$onCreateView$0$ZyIndexFragment(view);
    }
}
