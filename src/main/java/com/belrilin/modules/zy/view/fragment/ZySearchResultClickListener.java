/*
 * Sends each click and its view to ZySearchResultFragment's
 * _lambda$initView$0$ZySearchResultFragment, with PatchProxy given the first chance to handle it.
 */
package com.belrilin.modules.zy.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZySearchResultClickListener implements View.OnClickListener {
    private final ZySearchResultFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZySearchResultClickListener(ZySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result ends the call here, so the fragment never sees that click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4824, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$initView$0$ZySearchResultFragment(view);
    }
}
