/*
 * Passes a tap to BcWebViewActivity.onBackClick along with the tapped view, unless a loaded Robust
 * patch reports that it supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BcWebViewClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BcWebViewActivity activity;

  BcWebViewClickListener(BcWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Returning early on isSupported keeps the activity handler from running after the patch.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6292, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onBackClick(view);
  }

}
