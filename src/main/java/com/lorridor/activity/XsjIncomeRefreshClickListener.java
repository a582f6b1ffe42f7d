/*
 * Sends a tap to XSJIncomeActitiy.onInviteClick with the tapped view, unless a loaded Robust patch
 * reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class XsjIncomeRefreshClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final XSJIncomeActitiy activity;

  XsjIncomeRefreshClickListener(XSJIncomeActitiy activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null quickRedirect means no patch, so the invite handler runs.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7234, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onInviteClick(view);
  }

}
