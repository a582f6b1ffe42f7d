/*
 * Reacts to a PopupWindow closing by calling SearchResultFragment.resetSortDefaultArrow, unless a
 * hot patch takes the call. The callback carries no arguments, so PatchProxy receives empty
 * arrays.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchResultFragmentDismissListener implements PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchResultFragment fragment;

    SearchResultFragmentDismissListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3099, new Class[0], Void.TYPE).isSupported) {
            this.fragment.resetSortDefaultArrow();
        }
    }
}
