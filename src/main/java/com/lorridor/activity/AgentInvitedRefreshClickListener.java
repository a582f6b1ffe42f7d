/*
 * Sends a tap to AgentInvitedActivity.onPayClick with the tapped view, unless the Robust hook in
 * quickRedirect holds a patch that supports this method.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AgentInvitedRefreshClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The listener keeps the activity reachable for as long as a view holds this listener.
     */
    private final AgentInvitedActivity activity;

  AgentInvitedRefreshClickListener(AgentInvitedActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6179, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onPayClick(view);
  }

}
