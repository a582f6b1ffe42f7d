/*
 * Hooks a PopupWindow's close event to the fragment so the matching indicator is reset each time
 * that popup goes away, however it was closed.
 */
package com.lorridor.fragment.refuel;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Popup dismiss listener that calls resetPlatformArrow on the fragment.
 */
public final class DiscountsPopupThirdDismissListener implements PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsPopupThirdDismissListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onDismiss() {
        // Empty argument and type arrays match the no-argument onDismiss; a handled patch returns
        // early and leaves the arrow unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.fragment.resetPlatformArrow();
    }
}
