/*
 * Click listener that keeps a ZoneShareBasicListener and a Dialog and forwards each tap, with the
 * clicked view, to handler.onSaveClick. If a Robust patch in changeRedirect claims onClick, the
 * patch runs instead and nothing is forwarded.
 */
package com.belrilin.utils.share;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareDialogCloseListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final ZoneShareBasicListener handler;
  private final Dialog dialog;

  ShareDialogCloseListener(ZoneShareBasicListener handler, Dialog dialog) {
    this.handler = handler;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {

    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 5161, new Class[]{View.class},Void.TYPE).isSupported) {
      return;
    }
    handler.onSaveClick(dialog, v);
  }
}
