package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to MultiPayOrderActivity.onManageAddressClick.
 */
public final class MultiPayOrderSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MultiPayOrderActivity activity;
    MultiPayOrderSecondClickListener(MultiPayOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // When a Robust patch reports the call as supported, onManageAddressClick is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5457, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onManageAddressClick(v);
        }
    }
}
