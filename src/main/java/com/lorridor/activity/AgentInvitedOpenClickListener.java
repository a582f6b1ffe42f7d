/*
 * Sends a tap to AgentInvitedActivity.onShareClick, passing the tapped view through; if a Robust
 * patch supports this onClick, it takes over and the activity is not called.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AgentInvitedOpenClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final AgentInvitedActivity activity;

  AgentInvitedOpenClickListener(AgentInvitedActivity activity) {
    this.activity = activity;
  }

  /**
   * No state beyond the activity reference, so one instance can serve several views.
   */
  @Override public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6178, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onShareClick(view);
  }

}
