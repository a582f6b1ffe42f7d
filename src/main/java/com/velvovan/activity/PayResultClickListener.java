/*
 * Forwards each click to PayResultActivity.onSecondaryClick unless a Robust patch in quickRedirect
 * handles it.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PayResultClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final PayResultActivity activity;

    PayResultClickListener(final PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the patch reports isSupported, the activity is not called for this click.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5574, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSecondaryClick(view);
        }

    }
}
