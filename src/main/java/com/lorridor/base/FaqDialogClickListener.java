/*
 * Holds a Dialog and, on each click, passes it with the clicked view to BaseActivity's static
 * _lambda$showFaqDialog$1$BaseActivity, unless a Robust patch handles the click.
 */
package com.lorridor.base;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FaqDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Dialog dialog;


    FaqDialogClickListener(Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7961, new Class[]{View.class}, Void.TYPE).isSupported) {
            BaseActivity._lambda$showFaqDialog$1$BaseActivity(dialog, view);
        }
    }
}
