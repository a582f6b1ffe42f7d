/*
 * Sends a click to SetChannelPositionActivity.onBackClick. This is the second listener on that
 * screen, set apart from the save listener only by which activity method it calls.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SetChannelPositionSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final SetChannelPositionActivity activity;

  SetChannelPositionSecondaryClickListener(SetChannelPositionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1131, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch claims the click.
    activity.onBackClick(view);
  }
}
