/*
 * Passes a tap to AgentWebViewActivity.onBackClick with the view that was tapped, or lets a loaded
 * Robust patch handle the click when it supports this method.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AgentWebViewClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final AgentWebViewActivity activity;

  AgentWebViewClickListener(AgentWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // isSupported true means the patch has handled the click, so returning skips the call to
    // onBackClick.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6193, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onBackClick(view);
  }

}
