/*
 * Forwards clicks to HomeIndexFragment by calling _lambda$initViews$1$HomeIndexFragment with the
 * clicked View.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeIndexSecondClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexSecondClickListener(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onClick(View view) {
        // The View is checked against PatchProxy first. The fragment is skipped when a supported
        // patch handles the click.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8742, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$1$HomeIndexFragment(view);
        }
    }
}
