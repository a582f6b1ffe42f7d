/*
 * Lets a PopupWindow restore fragment state when it closes; onDismiss runs after the window is
 * gone, whether a tap outside or a dismiss() call closed it.
 */
package com.lorridor.fragment.refuel;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Popup dismiss listener that calls resetGasolineArrow on the fragment.
 */
public final class DiscountsPopupDismissListener implements PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsPopupDismissListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onDismiss() {
        // The method takes no arguments, so PatchProxy gets empty Object and Class arrays; a patch
        // that handles the call skips the reset.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.fragment.resetGasolineArrow();
    }
}
