/*
 * Click listener that sends each tap on its view to JdNormalWebViewActivity.onRefreshClick,
 * passing the tapped view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WebViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final JdNormalWebViewActivity activity;

    WebViewClickListener(JdNormalWebViewActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // A patch that reports isSupported stops the call from reaching the activity.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6540, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onRefreshClick(v);
        }
    }
}
