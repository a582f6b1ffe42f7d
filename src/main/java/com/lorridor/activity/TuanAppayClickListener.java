/*
 * Click listener that calls TuanAppayActivity.onReloadClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TuanAppayClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TuanAppayActivity activity;

  TuanAppayClickListener(TuanAppayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A patch attached through the static changeRedirect, shared by all instances, may replace
    // this call. Otherwise the reload handler runs.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7055, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onReloadClick(view);
    }
  }
}
