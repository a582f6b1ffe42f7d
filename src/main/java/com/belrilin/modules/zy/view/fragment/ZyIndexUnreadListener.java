/*
 * Passes each new unread count to ZyIndexFragment's _lambda$new$3$ZyIndexFragment, unless
 * PatchProxy takes the call first.
 */
package com.belrilin.modules.zy.view.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

public final class ZyIndexUnreadListener implements UnreadCountChangeListener {
    private final ZyIndexFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    ZyIndexUnreadListener(ZyIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnreadCountChange(int count) {
        // count is boxed as an Integer for PatchProxy; a supported result returns before the
        // fragment is told of the new count.
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 4755, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        this.fragment._lambda$new$3$ZyIndexFragment(count);
    }
}
