/*
 * Click listener that calls TuanAppayActivity.onApplyClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TuanAppaySecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TuanAppayActivity activity;

  TuanAppaySecondaryClickListener(TuanAppayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The apply handler runs only when the proxy reports unsupported, which is the case while
    // changeRedirect holds no patch for this method.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7056, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onApplyClick(view);
    }
  }
}
