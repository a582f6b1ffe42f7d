/*
 * Click listener that forwards each tap to handler.onCancelClick(v) on its ZoneShareHelper, with
 * no dialog involved. A Robust patch in changeRedirect that claims onClick replaces the call.
 */
package com.belrilin.utils.share;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final ZoneShareHelper handler;

  ShareClickListener(ZoneShareHelper handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View v) {

    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 5151, new Class[]{View.class},Void.TYPE).isSupported) {
      return;
    }
    handler.onCancelClick(v);
  }
}
