/*
 * Forwards a tap to ZoneSearchAllResultActivity.onClick with the tapped view, unless a loaded
 * Robust patch reports that it supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZoneSearchAllResultForwardClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZoneSearchAllResultActivity activity;

  ZoneSearchAllResultForwardClickListener(ZoneSearchAllResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The Second and Third listeners call the same activity.onClick, so only the view passed tells
    // the taps apart.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7305, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onClick(view);
  }

}
