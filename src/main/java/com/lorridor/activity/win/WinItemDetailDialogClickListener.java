/*
 * Click handler that ties one TextView and one Dialog to WinItemDetailActivity.confirmApply,
 * calling it with both plus the clicked view on each click.
 */
package com.lorridor.activity.win;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinItemDetailDialogClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinItemDetailActivity winItemDetailActivity;
  private final TextView textView;
  /**
   * The same Dialog instance is stored once and handed to confirmApply on every click; it is never
   * recreated here.
   */
  private final Dialog dialog;

  WinItemDetailDialogClickListener(WinItemDetailActivity winItemDetailActivity, TextView textView, Dialog dialog) {
    this.winItemDetailActivity = winItemDetailActivity;
    this.textView = textView;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7597, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winItemDetailActivity.confirmApply(this.textView, this.dialog, view);
  }
}
