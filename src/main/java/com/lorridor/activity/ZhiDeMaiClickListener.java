/*
 * Passes a tap to ZhiDeMaiActivity.onBackClick with the tapped view, unless a loaded Robust patch
 * reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZhiDeMaiClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZhiDeMaiActivity activity;

  ZhiDeMaiClickListener(ZhiDeMaiActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // An early return on isSupported skips the back handler.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7274, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onBackClick(view);
  }

}
