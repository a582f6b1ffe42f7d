/*
 * Click listener that calls VipItemDetailActivity.onPopMineClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipItemDetailSecondClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailSecondClickListener(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The click falls through to the activity whenever the proxy result's isSupported is false.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7153, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onPopMineClick(view);
    }
  }
}
