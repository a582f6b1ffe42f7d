/*
 * Forwards a click on the popup's background layout to its owner, which simply dismisses the popup
 * window.
 */
package com.belrilin.ui.popupwindow;

import android.view.View;

public final class GoodProvinceDismissListener implements View.OnClickListener {
  private final GoodProvincePopWindow owner;

  GoodProvinceDismissListener(GoodProvincePopWindow owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.onDismissClick(v);
  }
}
