/*
 * Forwards a view click to ApplySelfCodeActivity.onApplyClick, adding a boolean fixed at
 * construction, so listeners that differ only in that flag can share one handler.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplySelfCodeClickListener implements View.OnClickListener {
    /**
     * Robust sets this static field when a patch for the class is loaded; while it is null the
     * proxy check reports unsupported and the forward runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ApplySelfCodeActivity activity;
    private final boolean checked;

    ApplySelfCodeClickListener(ApplySelfCodeActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 921, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onApplyClick(this.checked, view);
        }
    }
}
