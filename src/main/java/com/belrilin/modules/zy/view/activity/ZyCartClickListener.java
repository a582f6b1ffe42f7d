/*
 * Sends each click on the attached view to ZyCartActivity.onManageClick, together with the clicked
 * view.
 */
package com.belrilin.modules.zy.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyCartClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyCartActivity activity;

  ZyCartClickListener(ZyCartActivity activity) {
    this.activity = activity;
  }

  @Override
   public void onClick(View view) {
    // Returns early when a hot patch has taken over this method.
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4436, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onManageClick(view);
  }
}
