/*
 * Carries one item's index into the owner's menu list, so a click dismisses the popup and reports
 * that index.
 */
package com.belrilin.ui.popupwindow;

import android.view.View;

public final class GoodProvinceItemListener implements View.OnClickListener {
  private final GoodProvincePopWindow owner;
  private final int position;

  GoodProvinceItemListener(GoodProvincePopWindow owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    owner.onItemClicked(position, v);
  }
}
