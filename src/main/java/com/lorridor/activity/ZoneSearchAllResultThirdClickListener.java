/*
 * Forwards a tap to ZoneSearchAllResultActivity.onClick with the tapped view, unless a loaded
 * Robust patch reports that it supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZoneSearchAllResultThirdClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZoneSearchAllResultActivity activity;

  ZoneSearchAllResultThirdClickListener(ZoneSearchAllResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The Forward and Second listeners call the same activity.onClick, so only the view passed
    // tells the taps apart.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7307, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onClick(view);
  }

}
