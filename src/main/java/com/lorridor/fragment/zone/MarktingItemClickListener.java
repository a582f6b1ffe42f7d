/*
 * Click listener that hands the tapped view to MarktingItemFragment.scrollToTop, so any view it is
 * attached to can trigger the scroll.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MarktingItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final MarktingItemFragment fragment;

    MarktingItemClickListener(MarktingItemFragment marktingItemFragment) {
        this.fragment = marktingItemFragment;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch reports onClick as handled, the scroll does not happen.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9403, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.scrollToTop(v);
        }
    }
}
