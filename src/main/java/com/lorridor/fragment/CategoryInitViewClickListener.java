/*
 * Passes clicks on a view to CategoryFragment by calling its _lambda$initView$0$CategoryFragment
 * method with the clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CategoryInitViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CategoryFragment fragment;

    CategoryInitViewClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result takes over the click, and CategoryFragment is then not
        // called.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8600, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initView$0$CategoryFragment(view);
        }
    }
}
