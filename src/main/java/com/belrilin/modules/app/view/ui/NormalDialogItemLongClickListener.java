/*
 * Long-click listener for NormalDialog's horizontal items; it stores the item position and returns
 * whatever onHorizontalItemLongClick reports as consumed.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class NormalDialogItemLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NormalDialog dialog;
    private final int position;

    NormalDialogItemLongClickListener(NormalDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
    PatchProxyResult dispatch = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1466, new Class[]{View.class}, Boolean.TYPE);
    // If a Robust patch supports the call, its Boolean result is returned and the dialog is
    // skipped; otherwise the dialog's answer is used.
    return !dispatch.isSupported ? this.dialog.onHorizontalItemLongClick(this.position, v) : ((Boolean) dispatch.result).booleanValue();
  }
}
