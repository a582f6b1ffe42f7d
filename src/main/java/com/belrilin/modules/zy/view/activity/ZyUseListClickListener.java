/*
 * Click listener that forwards each click on its view, together with that view, to the owning
 * ZyUseListActivity's onNotUseClicked, unless the Robust PatchProxy hook reports it handles the
 * call.
 */
package com.belrilin.modules.zy.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyUseListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final ZyUseListActivity activity;

    ZyUseListClickListener(ZyUseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, redirect, false, 4620, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onNotUseClicked(v);
        }
    }
}
