/*
 * Click listener for OverViewDetailActivity that calls onConfirmClick with the tapped View. When
 * PatchProxy reports a supported patched onClick, the call is skipped and the activity does
 * nothing here.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

final class OverViewDetailConfirmClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OverViewDetailActivity activity;

    OverViewDetailConfirmClickListener(OverViewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3736, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.onConfirmClick(view);
        }
    }
}
