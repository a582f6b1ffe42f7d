/*
 * Passes a tap to AgentWebViewActivity.onReloadClick with the tapped view; a Robust patch that
 * reports support for this onClick replaces that call.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AgentWebViewRefreshClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final AgentWebViewActivity activity;

  AgentWebViewRefreshClickListener(AgentWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The Class array must list View.class to match the single argument passed to the patch.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6192, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onReloadClick(view);
  }

}
