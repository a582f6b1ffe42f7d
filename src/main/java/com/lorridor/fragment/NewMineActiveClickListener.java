/*
 * Hands the ActiveResp captured at construction and the clicked view to NewMineFragment's
 * _lambda$initTopInfo$13$NewMineFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.bean.ActiveResp;

public final class NewMineActiveClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;
    private final ActiveResp activeResp;

    NewMineActiveClickListener(NewMineFragment fragment, ActiveResp activeResp) {
        this.fragment = fragment;
        this.activeResp = activeResp;
    }

    @Override
    public void onClick(View v) {
        // Only the view goes into the proxy's argument array, not activeResp, though the listener
        // itself is passed as the target.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8836, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$13$NewMineFragment(activeResp, v);
        }
    }
}
