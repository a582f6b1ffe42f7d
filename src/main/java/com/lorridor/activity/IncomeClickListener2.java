/*
 * Sends a tap to IncomeActitiy.onIncomeListClick with the tapped view, unless a loaded Robust
 * patch reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IncomeClickListener2 implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final IncomeActitiy activity;

  IncomeClickListener2(IncomeActitiy activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // A null quickRedirect means no patch, so the list handler runs.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6404, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onIncomeListClick(view);
  }

}
