/*
 * Forwards clicks to NewMineFragment's _lambda$initView$4$NewMineFragment, and a Robust patch can
 * replace the call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitViewFourthListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineInitViewFourthListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment receives the view only when the patch proxy reports no support.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8848, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initView$4$NewMineFragment(view);
        }
    }
}
