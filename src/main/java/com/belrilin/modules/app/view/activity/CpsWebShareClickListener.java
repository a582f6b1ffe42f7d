/*
 * Binds a GetCpsInfoEntity and one of its ShareBean entries to a click handler. Each click passes
 * both, plus the clicked view, to CpsWebActivity.onShareClick, unless a Robust patch in
 * changeQuickRedirect intercepts the call.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebShareClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;
    /**
     * Both references are fixed at construction, so the pair stays consistent for the listener's
     * whole life.
     */
    private final GetCpsInfoEntity cpsInfo;
    private final GetCpsInfoEntity.ShareBean shareBean;

    CpsWebShareClickListener(CpsWebActivity activity, GetCpsInfoEntity cpsInfo, GetCpsInfoEntity.ShareBean shareBean) {
        this.activity = activity;
        this.cpsInfo = cpsInfo;
        this.shareBean = shareBean;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1052, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The info object, the share entry and the view go on in that order, without null checks.
        activity.onShareClick(cpsInfo, shareBean, paramView);
    }
}
