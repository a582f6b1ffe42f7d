/*
 * Click listener that passes the tapped view to MarktingItemSearchFragment.scrollToTop, which then
 * handles the scroll.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MarktingItemSearchClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final MarktingItemSearchFragment fragment;

    MarktingItemSearchClickListener(MarktingItemSearchFragment marktingItemSearchFragment) {
        this.fragment = marktingItemSearchFragment;
    }

    @Override
    public void onClick(View v) {
        // A Robust patch that handles onClick replaces this call, so scrollToTop is not invoked.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9423, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.scrollToTop(v);
        }
    }
}
