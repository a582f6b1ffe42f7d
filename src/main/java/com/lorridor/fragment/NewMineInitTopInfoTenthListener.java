/*
 * Routes clicks to NewMineFragment's _lambda$initTopInfo$7$NewMineFragment; the Tenth in its name
 * does not follow that number, which is below those the First to Ninth listeners call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineInitTopInfoTenthListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineInitTopInfoTenthListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A patch can skip the fragment call.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8852, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$7$NewMineFragment(v);
        }
    }
}
