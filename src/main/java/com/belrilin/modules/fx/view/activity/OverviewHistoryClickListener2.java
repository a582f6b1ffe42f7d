/*
 * Stateless click listener, shared through the single INSTANCE, that forwards each click to the
 * static OverviewHistoryActivity.onEmptyClick unless a PatchProxy redirect claims the call first.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OverviewHistoryClickListener2 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;

  static final View.OnClickListener INSTANCE = new OverviewHistoryClickListener2();

  /**
   * The constructor is private, so INSTANCE is the only object of this class.
   */
  private OverviewHistoryClickListener2() {
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3749, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    OverviewHistoryActivity.onEmptyClick(view);
  }
}
