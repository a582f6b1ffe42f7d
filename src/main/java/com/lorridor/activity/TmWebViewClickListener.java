/*
 * Click listener that passes the clicked view to TmWebViewActivity.showImageMenu.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TmWebViewClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmWebViewActivity activity;

  TmWebViewClickListener(TmWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A patch in changeRedirect may take over this click. The menu call runs only when the proxy
    // reports unsupported.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7003, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.showImageMenu(view);
    }
  }
}
