/*
 * Calls BaseWebViewActivity.onRefreshClick with the tapped view; a Robust patch that supports this
 * onClick runs in its place and the activity is skipped.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaseWebViewClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BaseWebViewActivity activity;

  BaseWebViewClickListener(BaseWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null quickRedirect means no patch is loaded, so the refresh handler runs.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6273, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onRefreshClick(view);
  }

}
