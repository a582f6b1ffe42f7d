/*
 * Calls BaseWebViewActivity.onCloseClick with the tapped view; a Robust patch that supports this
 * onClick runs in its place and the activity is skipped.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaseWebViewRefreshClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BaseWebViewActivity activity;

  BaseWebViewRefreshClickListener(BaseWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null quickRedirect means no patch is loaded, so the close handler runs.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6272, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onCloseClick(view);
  }

}
