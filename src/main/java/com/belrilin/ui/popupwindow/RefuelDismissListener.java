/*
 * Forwards a click on the refuel popup's background layout to its owner, which dismisses the
 * popup.
 */
package com.belrilin.ui.popupwindow;

import android.view.View;

public final class RefuelDismissListener implements View.OnClickListener {
  private final RefuelPopWindow owner;

  RefuelDismissListener(RefuelPopWindow owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.onDismissClick(v);
  }
}
