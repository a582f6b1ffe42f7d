/*
 * Long-click listener holding a fixed position; it lets LoginOutDialog.onItemLongClick decide
 * whether the long click is consumed, unless a Robust patch takes over.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LoginOutDialogLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LoginOutDialog dialog;
    private final int position;

    LoginOutDialogLongClickListener(LoginOutDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
    PatchProxyResult dispatch = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1460, new Class[]{View.class}, Boolean.TYPE);
    // The dialog is asked only when no patch supports the call; otherwise the patch's boxed
    // Boolean is unboxed and returned as the consumed flag.
    return !dispatch.isSupported ? this.dialog.onItemLongClick(this.position, v) : ((Boolean) dispatch.result).booleanValue();
  }
}
