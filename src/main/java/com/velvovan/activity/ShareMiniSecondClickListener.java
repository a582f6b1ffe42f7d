/*
 * Forwards each click to ShareMiniActivity.shareToWechatTimeline unless a Robust patch handles the
 * click.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareMiniSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final ShareMiniActivity activity;

    ShareMiniSecondClickListener(ShareMiniActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When isSupported is true the patch ran in its place, so the activity is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5671, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.shareToWechatTimeline(view);
        }

    }
}
