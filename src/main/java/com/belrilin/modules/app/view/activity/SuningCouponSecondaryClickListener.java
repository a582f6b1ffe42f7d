/*
 * Sends a click to SuningCouponActivity.onBackClick with the clicked view. If a patch reports that
 * it handled the click, the activity is not called.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SuningCouponSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * A strong reference that keeps the activity reachable while this listener is attached.
   */
  private final SuningCouponActivity activity;

  SuningCouponSecondaryClickListener(SuningCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1158, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    activity.onBackClick(view);
  }
}
