/*
 * Hands a tap to ApplyResultActivity.onWinButtonClick with the tapped view, unless a loaded Robust
 * patch reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyResultClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set once by the constructor and never reassigned, so every click reaches the same activity.
     */
    private final ApplyResultActivity activity;

  ApplyResultClickListener(ApplyResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6208, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onWinButtonClick(view);
  }

}
