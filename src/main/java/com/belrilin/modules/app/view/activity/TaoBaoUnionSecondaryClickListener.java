/*
 * Sends a click to TaoBaoUnionActivity.onCloseChannelClick. It pairs with the open-channel
 * listener and differs from it only in the activity method it calls.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TaoBaoUnionSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final TaoBaoUnionActivity activity;

  TaoBaoUnionSecondaryClickListener(TaoBaoUnionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1170, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch claims the click.
    activity.onCloseChannelClick(view);
  }
}
