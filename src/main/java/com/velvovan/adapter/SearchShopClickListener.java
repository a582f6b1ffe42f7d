/*
 * Turns a click on a search result into a call to SearchItemAdapter.openShop for the result at the
 * captured index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchShopClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Fixed when the listener is built, so openShop receives the index of the row as it was when
     * bound.
     */
    private final int position;
    private final SearchItemAdapter searchItemAdapter;

    SearchShopClickListener(SearchItemAdapter searchItemAdapter, int position) {
        this.searchItemAdapter = searchItemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5777, new Class[]{View.class}, Void.TYPE).isSupported) {
            searchItemAdapter.openShop(position, view);
        }
    }
}
