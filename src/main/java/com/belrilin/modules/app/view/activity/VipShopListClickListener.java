/*
 * Forwards a click on its view to VipShopListActivity.onFirstViewClick, unless a Robust patch
 * registered in changeQuickRedirect takes the call.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipShopListClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final VipShopListActivity activity;

    VipShopListClickListener(VipShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1248, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reached only when the patch check above did not report the click as handled.
        activity.onFirstViewClick(paramView);
    }
}
