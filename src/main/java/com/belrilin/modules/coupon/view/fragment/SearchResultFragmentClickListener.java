/*
 * Sends each click from the view it is attached to into SearchResultFragment.scrollToTopClick,
 * with that view, unless a hot patch reached through changeQuickRedirect handles the click first.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchResultFragmentClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchResultFragment fragment;

    SearchResultFragmentClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3096, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment.scrollToTopClick(view);
        }
    }
}
