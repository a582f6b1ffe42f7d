/*
 * Forwards a click on its view to the owning red-packet dialog, which then dismisses itself.
 */
package com.belrilin.ui.dialog;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
  private final RedPacketDialog dialog;

  DialogCloseListener(RedPacketDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.onCloseClick(v);
  }
}
