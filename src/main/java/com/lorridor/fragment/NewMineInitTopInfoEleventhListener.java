/*
 * Routes clicks to NewMineFragment's _lambda$initTopInfo$8$NewMineFragment; despite the Eleventh
 * in its name the target is lambda 8, so match listeners by the method they call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitTopInfoEleventhListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineInitTopInfoEleventhListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A supported patch result skips the fragment call.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8853, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$8$NewMineFragment(v);
        }
    }
}
