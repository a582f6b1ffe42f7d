/*
 * Click listener that calls TuanResultActivity.onShareClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TuanResultSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TuanResultActivity activity;

  TuanResultSecondaryClickListener(TuanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is forwarded unchanged. A supporting patch reached through changeRedirect
    // replaces the share call.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7071, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onShareClick(view);
    }
  }
}
