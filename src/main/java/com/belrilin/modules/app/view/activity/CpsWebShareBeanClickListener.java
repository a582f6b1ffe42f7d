/*
 * Binds one GetCpsInfoEntity.ShareBean to a click handler. Each click passes that share entry and
 * the clicked view to CpsWebActivity.onShareBeanClick, unless a Robust patch in
 * changeQuickRedirect claims the click.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CpsWebShareBeanClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CpsWebActivity activity;
    /**
     * Captured at construction, so every click from this listener refers to the same share entry.
     */
    private final GetCpsInfoEntity.ShareBean shareBean;

    CpsWebShareBeanClickListener(CpsWebActivity activity, GetCpsInfoEntity.ShareBean shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
    }

    @Override
    public void onClick(View paramView) {
        if (PatchProxy.proxy(new Object[]{paramView}, this, changeQuickRedirect, false, 1055, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The share entry is forwarded as stored, and reading its fields is left to the activity.
        activity.onShareBeanClick(shareBean, paramView);
    }
}
