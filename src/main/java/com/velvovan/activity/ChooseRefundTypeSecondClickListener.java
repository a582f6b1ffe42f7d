package com.velvovan.activity;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to ChooseRefundTypeActivity.openRefundAll with the bundle captured at
 * construction.
 */
public final class ChooseRefundTypeSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ChooseRefundTypeActivity activity;
    private final Bundle bundle;
    ChooseRefundTypeSecondClickListener(ChooseRefundTypeActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }
    @Override
    public void onClick(View v) {
        // A supported Robust patch takes over here, and openRefundAll is then skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5335, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.openRefundAll(bundle, v);
        }
    }
}
