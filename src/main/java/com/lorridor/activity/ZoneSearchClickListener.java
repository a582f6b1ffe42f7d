/*
 * Passes a tap to ZoneSearchActivity.onBackClick with the tapped view, unless a loaded Robust
 * patch reports that it supports this onClick and runs instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZoneSearchClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZoneSearchActivity activity;

  ZoneSearchClickListener(ZoneSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // An early return on isSupported skips the back handler.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7285, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onBackClick(view);
  }

}
