/*
 * Relays OnLoadMoreListener callbacks to LimitListFragment's bridge$lambda$0$LimitListFragment
 * method. The callback has no arguments, so PatchProxy receives empty argument and type arrays,
 * and a hot patch that takes the call skips the relay.
 */
package com.belrilin.modules.coupon.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.listener.OnLoadMoreListener;

public final class LimitListFragmentLoadMoreListener implements OnLoadMoreListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LimitListFragment fragment;

    LimitListFragmentLoadMoreListener(LimitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3017, new Class[0], Void.TYPE).isSupported) {
            this.fragment.bridge$lambda$0$LimitListFragment();
        }
    }
}
