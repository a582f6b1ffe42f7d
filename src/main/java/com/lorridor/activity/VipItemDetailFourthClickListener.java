/*
 * Click listener that calls VipItemDetailActivity.onPopShareClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipItemDetailFourthClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailFourthClickListener(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A supporting patch set in the static changeRedirect runs in place of the share handler.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7156, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onPopShareClick(view);
    }
  }
}
