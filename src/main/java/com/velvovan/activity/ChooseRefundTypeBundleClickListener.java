package com.velvovan.activity;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to ChooseRefundTypeActivity.openRefundPart with the bundle captured at
 * construction.
 */
public final class ChooseRefundTypeBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ChooseRefundTypeActivity activity;
    private final Bundle bundle;
    ChooseRefundTypeBundleClickListener(ChooseRefundTypeActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }
    @Override
    public void onClick(View v) {
        // A supported Robust patch takes over here, and openRefundPart is then skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5334, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.openRefundPart(bundle, v);
        }
    }
}
