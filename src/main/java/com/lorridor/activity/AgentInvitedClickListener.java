/*
 * Forwards a tap to AgentInvitedActivity.onTestAgentClick with the tapped view, unless a Robust
 * patch loaded into quickRedirect reports that it supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AgentInvitedClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final AgentInvitedActivity activity;

  AgentInvitedClickListener(AgentInvitedActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The view is packed into the argument array so a patch receives the same input the activity
    // would.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6180, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onTestAgentClick(view);
  }

}
