/*
 * Receives unread-count changes through the UnreadCountChangeListener interface and hands the new
 * count to IndexFragment. The int is boxed as an Integer only to build the PatchProxy argument
 * array. The fragment is skipped when the proxy reports that it handled the change.
 */
package com.velvovan.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

public final class IndexUnreadCountListener implements UnreadCountChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexFragment indexFragment;

    IndexUnreadCountListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override // com.qiyukf.unicorn.api.UnreadCountChangeListener
    public void onUnreadCountChange(int i) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 5818, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.indexFragment._lambda$new$1$IndexFragment(i);
    }
}
