/*
 * Receives the date string picked through TimePickUtil and passes it unchanged to the owning
 * OverviewHistoryActivity's onDateSelected, unless a PatchProxy redirect handles the call instead.
 */
package com.belrilin.modules.fx.view.activity;

import com.belrilin.utils.TimePickUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OverviewHistoryTimePickCallback implements TimePickUtil.TimerPickerCallBack {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set once in the package-private constructor and kept for the callback's whole lifetime.
   */
  private final OverviewHistoryActivity activity;

  OverviewHistoryTimePickCallback(OverviewHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimePicked(String date) {
    if (PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 3750, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onDateSelected(date);
  }
}
