/*
 * Click handler that forwards each click to WinResultActivity.openRuleDetail with the clicked
 * view.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinResultEditClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinResultActivity winResultActivity;

  WinResultEditClickListener(WinResultActivity winResultActivity) {
    this.winResultActivity = winResultActivity;
  }

  @Override
  public void onClick(View view) {
    // A supported PatchProxy result means replacement code took the click, so openRuleDetail is
    // skipped.
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7616, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winResultActivity.openRuleDetail(view);
  }
}
