/*
 * Click handler that passes its captured Dialog and the clicked view to the static
 * WinItemDetailActivity.dismissDialog.
 */
package com.lorridor.activity.win;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinItemDetailDismissClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final Dialog dialog;

  WinItemDetailDismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7598, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // The call is static, so this listener holds only the dialog and no activity instance.
    WinItemDetailActivity.dismissDialog(this.dialog, view);
  }
}
