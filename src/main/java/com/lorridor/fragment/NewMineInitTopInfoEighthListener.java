/*
 * Sends a click to NewMineFragment's _lambda$initTopInfo$18$NewMineFragment, and a Robust patch
 * can replace that call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitTopInfoEighthListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineInitTopInfoEighthListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the only argument given to the proxy and to the fragment.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8841, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$18$NewMineFragment(v);
        }
    }
}
