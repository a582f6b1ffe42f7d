/*
 * Turns each load-more event into a call to ZyIndexItemFragment's
 * bridge$lambda$0$ZyIndexItemFragment, which takes no arguments; PatchProxy sees the call first.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.listener.OnLoadMoreListener;

public final class ZyIndexItemLoadMoreListener implements OnLoadMoreListener {
    private final ZyIndexItemFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexItemLoadMoreListener(ZyIndexItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // With no parameters, empty argument and type arrays go to PatchProxy; a supported result
        // skips the fragment call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4784, new Class[0], Void.TYPE).isSupported)
            return;
        this.fragment.bridge$lambda$0$ZyIndexItemFragment();
    }
}
