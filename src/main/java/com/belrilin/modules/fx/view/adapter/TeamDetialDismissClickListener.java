/*
 * Click listener bound to one Dialog that passes it, with the clicked view, to the static
 * TeamDetialAdapter.dismissDialog helper. It needs no adapter instance, and a Robust patch may
 * intercept the click.
 */
package com.belrilin.modules.fx.view.adapter;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TeamDetialDismissClickListener implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect redirect;

    private final Dialog dialog;

    TeamDetialDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, redirect, false, 3830, new Class[]{View.class}, Void.TYPE).isSupported) {
            TeamDetialAdapter.dismissDialog(dialog, v);
        }
    }
}
