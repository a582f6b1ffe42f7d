/*
 * Routes clicks to NewMineFragment's _lambda$initView$3$NewMineFragment unless a Robust patch
 * claims them.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitViewThirdListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fragment this listener reports to, fixed for the listener's lifetime.
     */
    private final NewMineFragment fragment;

    NewMineInitViewThirdListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // No boxing is needed here, because View is already an object.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8847, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initView$3$NewMineFragment(view);
        }
    }
}
