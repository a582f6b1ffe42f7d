/*
 * Click listener that calls VipItemDetailActivity.onPopIndexClick with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipItemDetailFirstClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailFirstClickListener(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The call reaches the activity only when no patch in changeRedirect claims this click.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7152, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onPopIndexClick(view);
    }
  }
}
