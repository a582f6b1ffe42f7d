/*
 * Sends a click to ShandwWebViewActivity.onCloseClick. It pairs with the back-click listener and
 * differs from it only in the activity method it calls.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShandwWebViewSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final ShandwWebViewActivity activity;

  ShandwWebViewSecondaryClickListener(ShandwWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1148, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch claims the click.
    activity.onCloseClick(view);
  }
}
