/*
 * Sends the clicked view to NewMineFragment's _lambda$checkPush$1$NewMineFragment, the second
 * checkPush handler beside the $0 one, unless a Robust patch handles the click.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewMineCheckPushSecondListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Strong reference, so the fragment stays reachable for as long as this listener is.
     */
    private final NewMineFragment fragment;

    NewMineCheckPushSecondListener(NewMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8831, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$checkPush$1$NewMineFragment(v);
        }
    }
}
