/*
 * Click handler holding three TextViews fixed at construction; each click calls
 * WinItemDetailActivity.decreaseNum with those views in the same order plus the clicked view.
 */
package com.lorridor.activity.win;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinItemDetailShareTextsClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinItemDetailActivity winItemDetailActivity;
  /**
   * The views are passed by position, so swapping constructor arguments changes which one
   * decreaseNum receives as first, second or third.
   */
  private final TextView firstText;
  private final TextView secondText;
  private final TextView thirdText;

  WinItemDetailShareTextsClickListener(WinItemDetailActivity winItemDetailActivity, TextView firstText, TextView secondText, TextView thirdText) {
    this.winItemDetailActivity = winItemDetailActivity;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7596, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winItemDetailActivity.decreaseNum(this.firstText, this.secondText, this.thirdText, view);
  }
}
