/*
 * Forwards a click on the red image to the dialog, which opens the response's link and dismisses.
 */
package com.belrilin.ui.dialog;

import android.view.View;

public final class RedPacketOpenListener implements View.OnClickListener {
  private final RedPacketDialog dialog;

  RedPacketOpenListener(RedPacketDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.onOpenLinkClick(v);
  }
}
