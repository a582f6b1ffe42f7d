/*
 * Binds a GetCpsInfoEntity to a click handler. Each click calls CpsWebActivity.onInfoClick with
 * the entity captured at construction and the clicked view, unless a Robust patch handles the
 * click.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebInfoClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;
    /**
     * Captured when the listener is built, so later clicks see this same object even after the
     * activity loads newer info.
     */
    private final GetCpsInfoEntity cpsInfo;

    CpsWebInfoClickListener(CpsWebActivity activity, GetCpsInfoEntity cpsInfo) {
        this.activity = activity;
        this.cpsInfo = cpsInfo;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1054, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity comes before the view in this call, the reverse of the order PatchProxy
        // receives.
        activity.onInfoClick(cpsInfo, paramView);
    }
}
