/*
 * Sends clicks to HomeIndexFragment through its _lambda$initViews$2$HomeIndexFragment method,
 * passing the View that was clicked.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeIndexThirdClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;

    HomeIndexThirdClickListener(HomeIndexFragment homeIndexFragment) {
        this.fragment = homeIndexFragment;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result handles the click, and the fragment method does not run.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8748, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$2$HomeIndexFragment(view);
        }
    }
}
