/*
 * Forwards clicks to HomeIndexFragment by passing the clicked View to its
 * _lambda$initViews$0$HomeIndexFragment method.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeIndexFirstClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexFirstClickListener(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onClick(View view) {
        // The View goes to PatchProxy first. The fragment method runs only when no supported patch
        // is reported.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8741, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$0$HomeIndexFragment(view);
        }
    }
}
