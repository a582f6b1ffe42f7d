/*
 * Click listener that calls VipWebViewActivity.onRefreshClicked with the clicked view.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipWebViewRefreshClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipWebViewActivity activity;

  VipWebViewRefreshClickListener(VipWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // While changeRedirect is unset, the proxy reports unsupported, so the refresh handler runs on
    // each click.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7189, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onRefreshClicked(view);
    }
  }
}
