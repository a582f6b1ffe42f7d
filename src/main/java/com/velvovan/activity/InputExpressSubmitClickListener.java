package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to InputExpressActivity.submit.
 */
public final class InputExpressSubmitClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final InputExpressActivity activity;
    InputExpressSubmitClickListener(InputExpressActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // When a Robust patch reports the call as supported, submit is skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5416, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.submit(v);
        }
    }
}
