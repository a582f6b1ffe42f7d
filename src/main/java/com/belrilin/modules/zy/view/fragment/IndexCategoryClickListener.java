/*
 * Forwards each click to the IndexCategoryFragment given at construction by calling its
 * openShopList with the clicked view; PatchProxy gets the call first and can end it.
 */
package com.belrilin.modules.zy.view.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexCategoryClickListener implements View.OnClickListener {
    private final IndexCategoryFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    IndexCategoryClickListener(IndexCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy reports the call as supported, the method returns here and openShopList
        // is never called.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4720, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.fragment.openShopList(view);
    }
}
