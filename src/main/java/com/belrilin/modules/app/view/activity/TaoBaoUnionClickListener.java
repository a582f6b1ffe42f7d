/*
 * Sends a click to TaoBaoUnionActivity.onOpenChannelClick with the clicked view. If a patch
 * reports that it handled the click, the activity is not called.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TaoBaoUnionClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final TaoBaoUnionActivity activity;

  TaoBaoUnionClickListener(TaoBaoUnionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1171, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // The view is passed unchanged to the activity.
    activity.onOpenChannelClick(view);
  }
}
