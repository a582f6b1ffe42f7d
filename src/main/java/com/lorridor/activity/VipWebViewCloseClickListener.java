/*
 * Click listener that calls VipWebViewActivity.onCloseClicked with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipWebViewCloseClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipWebViewActivity activity;

  VipWebViewCloseClickListener(VipWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // If a patch in changeRedirect supports this method, it runs instead and the close handler is
    // skipped.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7190, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onCloseClicked(view);
    }
  }
}
