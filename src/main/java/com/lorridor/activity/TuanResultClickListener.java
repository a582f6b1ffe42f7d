/*
 * Click listener that calls TuanResultActivity.onRetryClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TuanResultClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TuanResultActivity activity;

  TuanResultClickListener(TuanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // When a patch in changeRedirect supports this method, it runs instead and the retry handler
    // is skipped.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7070, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onRetryClick(view);
    }
  }
}
