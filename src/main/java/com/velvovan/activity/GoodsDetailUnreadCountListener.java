package com.velvovan.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

/**
 * Passes each unread-count change reported by the Unicorn SDK to
 * GoodsDetailActivity.refreshServerBadge.
 */
public final class GoodsDetailUnreadCountListener implements UnreadCountChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final GoodsDetailActivity activity;
    GoodsDetailUnreadCountListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUnreadCountChange(int count) {
        // The int count is boxed into the argument array to match the Integer.TYPE signature given
        // to Robust.
        if (!PatchProxy.proxy(new Object[]{count}, this, patchRedirect, false, 5384, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            activity.refreshServerBadge(count);
        }
    }
}
