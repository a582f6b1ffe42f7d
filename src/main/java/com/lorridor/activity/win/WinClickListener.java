/*
 * Click handler that forwards each click to WinActivity.openRules with the clicked view.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinActivity winActivity;

  WinClickListener(WinActivity winActivity) {
    this.winActivity = winActivity;
  }

  @Override
  public void onClick(View view) {
    // A supported PatchProxy result means replacement code took the click, so openRules is
    // skipped.
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7568, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winActivity.openRules(view);
  }
}
