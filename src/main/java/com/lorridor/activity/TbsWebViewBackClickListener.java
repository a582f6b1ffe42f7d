/*
 * Click listener that passes each clicked view to onBackClick on the TbsWebViewActivity given at
 * construction.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TbsWebViewBackClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectPatch;
    private final TbsWebViewActivity activity;

    TbsWebViewBackClickListener(TbsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When a patch handles the click, onBackClick is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6958, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onBackClick(view);
        }
    }
}
