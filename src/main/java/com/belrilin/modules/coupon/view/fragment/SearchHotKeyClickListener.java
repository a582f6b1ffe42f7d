/*
 * Binds one SearchWord to a click handler. The word is fixed at construction, and each click
 * passes it with the clicked view to the static SearchResultFragment.hotKeyClick, so no fragment
 * reference is held. A hot patch can take the call instead.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.SearchWord;

public final class SearchHotKeyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchWord searchWord;

    SearchHotKeyClickListener(SearchWord searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3098, new Class[]{View.class}, Void.TYPE).isSupported) {
            SearchResultFragment.hotKeyClick(this.searchWord, view);
        }
    }
}
