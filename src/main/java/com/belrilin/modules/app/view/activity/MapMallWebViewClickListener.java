/*
 * Sends clicks on to MapMallWebViewActivity.showImageMenu with the clicked view. If a patch
 * reports that it handled the click, the activity is not called.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MapMallWebViewClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * A final strong reference, so the activity stays reachable while this listener is registered.
   */
  private final MapMallWebViewActivity activity;

  MapMallWebViewClickListener(MapMallWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1127, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    activity.showImageMenu(view);
  }
}
