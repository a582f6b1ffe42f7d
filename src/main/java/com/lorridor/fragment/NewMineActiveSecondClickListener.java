/*
 * Routes a click, with the ActiveResp fixed at construction, to NewMineFragment's
 * _lambda$initTopInfo$14$NewMineFragment, not to the $13 handler that NewMineActiveClickListener
 * calls.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.bean.ActiveResp;

public final class NewMineActiveSecondClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;
    private final ActiveResp activeResp;

    NewMineActiveSecondClickListener(NewMineFragment fragment, ActiveResp activeResp) {
        this.fragment = fragment;
        this.activeResp = activeResp;
    }

    @Override
    public void onClick(View v) {
        // A patch that sets isSupported replaces the whole call, so the fragment method does not
        // run for that click.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8837, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$14$NewMineFragment(activeResp, v);
        }
    }
}
