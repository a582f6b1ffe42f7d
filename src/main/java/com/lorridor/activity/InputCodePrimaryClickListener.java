/*
 * Sends clicks on its view to InputCodeActivity.onScanClick on the activity captured in the
 * constructor, handing the clicked view through unchanged.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputCodePrimaryClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputCodeActivity inputCodeActivity;


    InputCodePrimaryClickListener(InputCodeActivity mActivity) {
        this.inputCodeActivity = mActivity;
    }

    @Override
    public void onClick(View view) {
        // Returns early when a patch through changeQuickRedirect has already handled the click.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inputCodeActivity.onScanClick(view);
    }
}
