package com.velvovan.activity;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to GoodsDetailActivity.openBundlePage with the bundle captured at construction.
 */
public final class GoodsDetailBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final GoodsDetailActivity activity;
    private final Bundle bundle;
    GoodsDetailBundleClickListener(GoodsDetailActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }
    @Override
    public void onClick(View v) {
        // When a Robust patch reports the call as supported, openBundlePage is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5386, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.openBundlePage(bundle, v);
        }
    }
}
