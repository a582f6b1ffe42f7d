/*
 * Click listener that holds the search keyword and the "more" row holder, and passes the keyword
 * with the clicked view to onMoreClick.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchShopMoreClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchResultShopAdapter.MoreViewHolder holder;
    /**
     * Fixed when the listener is built, so using a different keyword takes a new listener.
     */
    private final String keyword;

    SearchShopMoreClickListener(SearchResultShopAdapter.MoreViewHolder holder, String keyword) {
        this.holder = holder;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4637,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        holder.onMoreClick(keyword, view);
    }
}
