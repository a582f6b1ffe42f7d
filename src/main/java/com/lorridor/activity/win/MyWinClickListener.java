/*
 * Click handler tied to one MyWinResp: a click calls MyWinActivity.openRules with that response
 * and the clicked view.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.MyWinResp;

public final class MyWinClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final MyWinActivity myWinActivity;
  /**
   * Set at construction, so every click passes the response this listener was created with,
   * whatever happens later in the activity.
   */
  private final MyWinResp winResp;

  MyWinClickListener(MyWinActivity myWinActivity, MyWinResp winResp) {
    this.myWinActivity = myWinActivity;
    this.winResp = winResp;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7549, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.myWinActivity.openRules(this.winResp, view);
  }
}
