/*
 * Sends a click to ThreePartWebActivity.onPopCloseClick with the clicked view. If a patch reports
 * that it handled the click, the activity is not called.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThreePartWebSecondClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * A strong reference that keeps the activity reachable while this listener is attached.
   */
  private final ThreePartWebActivity activity;

  ThreePartWebSecondClickListener(ThreePartWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1187, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    activity.onPopCloseClick(view);
  }
}
