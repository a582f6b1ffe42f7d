/*
 * Click listener that passes each tap on v, with the dialog it was built with, to the static
 * ZoneShareFullListener.onCancelClick. When a Robust patch held in changeRedirect claims onClick,
 * that call is skipped.
 */
package com.belrilin.utils.share;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogCancelListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final Dialog dialog;

  DialogCancelListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {

    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 5166, new Class[]{View.class},Void.TYPE).isSupported) {
      return;
    }
    ZoneShareFullListener.onCancelClick(dialog, v);
  }
}
