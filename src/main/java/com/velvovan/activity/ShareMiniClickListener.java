/*
 * Forwards each click to ShareMiniActivity.shareToWechatSession unless a Robust patch in
 * quickRedirect handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareMiniClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final ShareMiniActivity activity;

    ShareMiniClickListener(ShareMiniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity call only happens when the patch result is not supported, so a click is
        // handled once.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5670, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.shareToWechatSession(view);
        }

    }
}
