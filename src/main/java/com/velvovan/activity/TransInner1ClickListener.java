/*
 * Forwards clicks to the onTransClick method of its TransActivity$1 owner, passing the TransResp
 * captured at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;

import com.velvovan.bean.TransResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TransInner1ClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final TransActivity$1 owner;
    private final TransResp resp;

    /**
     * Owner and response are fixed per listener, so a different TransResp needs a new listener.
     */
    TransInner1ClickListener(final TransActivity$1 owner, final TransResp resp) {
        this.owner = owner;
        this.resp = resp;
    }

    @Override
    public void onClick(final View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5681, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.owner.onTransClick(this.resp, view);
        }

    }
}
