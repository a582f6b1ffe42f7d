/*
 * Click listener that forwards each click, with its View, to the owning activity's
 * _lambda$initNetErrorView$2$BaseActivity unless a Robust patch handles it.
 */
package com.lorridor.base;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NetErrorClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final BaseActivity activity;

    NetErrorClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7962, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity._lambda$initNetErrorView$2$BaseActivity(view);
        }
    }
}
