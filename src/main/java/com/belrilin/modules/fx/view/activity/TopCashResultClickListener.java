/*
 * Click listener tied to one TopCashResultActivity that forwards each click, with its view, to
 * onBackClick unless a PatchProxy redirect takes the call.
 */
package com.belrilin.modules.fx.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopCashResultClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set once in the package-private constructor.
   */
  private final TopCashResultActivity activity;

  TopCashResultClickListener(TopCashResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3789, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onBackClick(v);
  }
}
