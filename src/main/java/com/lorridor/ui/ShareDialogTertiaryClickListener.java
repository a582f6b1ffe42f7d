/*
 * Click listener that keeps an activity, a text and a dialog. On each click it passes them, with
 * the clicked view, to JsBridgeRegistrar.onShareMoreClick.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareDialogTertiaryClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Activity activity;
    private final Dialog dialog;
    private final String text;

    ShareDialogTertiaryClickListener(Activity activity, String str, Dialog dialog) {
        this.activity = activity;
        this.text = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If an installed Robust patch reports that it supports this method, the patch handles the
        // click and the forward is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9498, new Class[]{View.class}, Void.TYPE).isSupported) {
            JsBridgeRegistrar.onShareMoreClick(this.activity, this.text, this.dialog, view);
        }
    }
}
