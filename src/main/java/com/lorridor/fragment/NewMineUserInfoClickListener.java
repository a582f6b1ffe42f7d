/*
 * Passes the UserInfo captured at construction and the clicked view to NewMineFragment's
 * _lambda$initTopInfo$20$NewMineFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.bean.UserInfo;

public final class NewMineUserInfoClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewMineFragment fragment;
    /**
     * The reference is fixed when the listener is made, so replacing the user object elsewhere
     * does not update it.
     */
    private final UserInfo userInfo;

    NewMineUserInfoClickListener(NewMineFragment fragment, UserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        // Only the view is in the proxy arguments.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8844, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$initTopInfo$20$NewMineFragment(userInfo, v);
        }
    }
}
