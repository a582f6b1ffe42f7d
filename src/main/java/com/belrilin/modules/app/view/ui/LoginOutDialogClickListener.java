/*
 * Click listener that ties one fixed item position to a LoginOutDialog and hands each click, with
 * that position and the clicked view, to the dialog's onItemClick.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LoginOutDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LoginOutDialog dialog;
    private final int position;

    LoginOutDialogClickListener(LoginOutDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    // While changeQuickRedirect is unset, proxy reports unsupported and the dialog is called; a
    // supporting patch skips it.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1459, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.dialog.onItemClick(this.position, v);
  }
}
