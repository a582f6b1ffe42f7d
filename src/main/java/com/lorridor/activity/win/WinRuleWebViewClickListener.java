/*
 * Click handler that forwards each click to WinRuleWebViewActivity.onShareClick with the clicked
 * view.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WinRuleWebViewClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinRuleWebViewActivity winRuleWebViewActivity;

  WinRuleWebViewClickListener(WinRuleWebViewActivity winRuleWebViewActivity) {
    this.winRuleWebViewActivity = winRuleWebViewActivity;
  }

  @Override
  public void onClick(View view) {
    // When PatchProxy reports the call supported, replacement code has handled the click and
    // onShareClick is not reached.
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7627, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.winRuleWebViewActivity.onShareClick(view);
  }
}
