/*
 * Long-click listener for NormalDialog's vertical items; it stores the item position and returns
 * whatever onVerticalItemLongClick reports as consumed.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class NormalDialogLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NormalDialog dialog;
    private final int position;

    NormalDialogLongClickListener(NormalDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
    PatchProxyResult dispatch = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1465, new Class[]{View.class}, Boolean.TYPE);
    // If a Robust patch supports the call, its Boolean result is returned and the dialog is
    // skipped; otherwise the dialog's answer is used.
    return !dispatch.isSupported ? this.dialog.onVerticalItemLongClick(this.position, v) : ((Boolean) dispatch.result).booleanValue();
  }
}
