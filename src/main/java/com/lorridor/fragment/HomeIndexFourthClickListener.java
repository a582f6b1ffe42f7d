/*
 * Routes clicks to HomeIndexFragment by calling _lambda$initViews$3$HomeIndexFragment with the
 * clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeIndexFourthClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexFourthClickListener(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onClick(View view) {
        // If PatchProxy reports a supported patch, the patch handles the click instead of the
        // fragment.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8749, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$3$HomeIndexFragment(view);
        }
    }
}
