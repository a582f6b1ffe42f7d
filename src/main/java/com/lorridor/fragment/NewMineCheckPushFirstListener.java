/*
 * Sends the clicked view to NewMineFragment's _lambda$checkPush$0$NewMineFragment, and a Robust
 * patch can replace that call.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineCheckPushFirstListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;

    NewMineCheckPushFirstListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing is returned to the view either way; a patched call simply skips the fragment.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8830, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$checkPush$0$NewMineFragment(v);
        }
    }
}
