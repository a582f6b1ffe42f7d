/*
 * Routes clicks to CategoryFragment through its _lambda$initView$1$CategoryFragment method,
 * handing over the clicked View unchanged.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CategorySecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CategoryFragment fragment;

    CategorySecondClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment method runs only when PatchProxy reports no supported patch for this call.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8601, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initView$1$CategoryFragment(view);
        }
    }
}
