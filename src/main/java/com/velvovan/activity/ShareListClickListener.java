/*
 * Forwards each click to ShareListActivity.onShareClick unless a Robust patch handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final ShareListActivity activity;

    ShareListClickListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch result skips onShareClick; otherwise the clicked view is passed on
        // unchanged.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5649, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onShareClick(view);
        }

    }
}
