/*
 * Forwards clicks to AppIndexFragment, passing the clicked View to its
 * _lambda$initViews$3$AppIndexFragment method.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AppIndexViewsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final AppIndexFragment fragment;

    AppIndexViewsClickListener(AppIndexFragment appIndexFragment) {
        this.fragment = appIndexFragment;
    }

    @Override
    public void onClick(View view) {
        // The View is offered to PatchProxy first. A supported patch result stops the fragment
        // method from running for this click.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8561, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$initViews$3$AppIndexFragment(view);
        }
    }
}
