/*
 * Forwards a click on a second view to VipShopListActivity.onSecondViewClick, unless a Robust
 * patch in changeQuickRedirect handles it first.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipShopListSecondClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final VipShopListActivity activity;

    VipShopListSecondClickListener(VipShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1249, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The clicked view is forwarded, so the activity can tell which control fired.
        activity.onSecondViewClick(paramView);
    }
}
