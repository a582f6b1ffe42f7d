package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to MultiPayOrderActivity.onSubmitClick.
 */
public final class MultiPayOrderThirdClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MultiPayOrderActivity activity;
    MultiPayOrderThirdClickListener(MultiPayOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // When a Robust patch reports the call as supported, the activity is not called.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5461, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onSubmitClick(v);
        }
    }
}
