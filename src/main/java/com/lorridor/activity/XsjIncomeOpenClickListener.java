/*
 * Sends a tap to XSJIncomeActitiy.onPayClick with the tapped view, unless a loaded Robust patch
 * reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class XsjIncomeOpenClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final XSJIncomeActitiy activity;

  XsjIncomeOpenClickListener(XSJIncomeActitiy activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null quickRedirect means no patch, so the pay handler runs.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7233, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onPayClick(view);
  }

}
