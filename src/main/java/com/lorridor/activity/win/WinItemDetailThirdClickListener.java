/*
 * Click handler that sends each click to WinItemDetailActivity.onWinClick with the clicked view.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinItemDetailThirdClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinItemDetailActivity winItemDetailActivity;

  WinItemDetailThirdClickListener(WinItemDetailActivity winItemDetailActivity) {
    this.winItemDetailActivity = winItemDetailActivity;
  }

  @Override
  public void onClick(View view) {
    // If PatchProxy reports the call supported, the replacement has handled the click and
    // onWinClick is skipped.
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7594, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winItemDetailActivity.onWinClick(view);
  }
}
