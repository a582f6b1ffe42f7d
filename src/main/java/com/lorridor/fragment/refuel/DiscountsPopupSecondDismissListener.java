/*
 * Runs when its PopupWindow closes, for whatever reason it was dismissed, so the fragment can put
 * that popup's indicator back into its closed state.
 */
package com.lorridor.fragment.refuel;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Popup dismiss listener that calls resetDistanceArrow on the fragment.
 */
public final class DiscountsPopupSecondDismissListener implements PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiscountsRefuelFragment fragment;

    DiscountsPopupSecondDismissListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override
    public void onDismiss() {
        // With no arguments, PatchProxy receives empty arrays; if a patch handles the call,
        // isSupported is true and the reset is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.fragment.resetDistanceArrow();
    }
}
