/*
 * Click listener that forwards each clicked view to handleClick on the TbsWebViewActivity it
 * holds.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TbsWebViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectPatch;
    private final TbsWebViewActivity activity;

    TbsWebViewClickListener(TbsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A supported patch replaces the call to handleClick.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6959, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.handleClick(view);
        }
    }
}
