/*
 * Forwards the clicked view to NewMineFragment's _lambda$initTopInfo$19$NewMineFragment unless a
 * Robust patch claims the call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitTopInfoNinthListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the package-private constructor, so only code in this package can create the
     * listener.
     */
    private final NewMineFragment fragment;

    NewMineInitTopInfoNinthListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8843, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$19$NewMineFragment(v);
        }
    }
}
