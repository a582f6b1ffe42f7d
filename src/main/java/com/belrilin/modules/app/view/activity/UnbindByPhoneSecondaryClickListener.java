/*
 * Sends a click to UnbindByPhoneActivity.onGetCodeClick. It pairs with the next-step listener on
 * that screen and differs from it only in the activity method it calls.
 */
package com.belrilin.modules.app.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class UnbindByPhoneSecondaryClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final UnbindByPhoneActivity activity;

  UnbindByPhoneSecondaryClickListener(UnbindByPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (PatchProxy.proxy(new Object[] {view}, this, patchRedirect, false, 1216, new Class[] {View.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch claims the click.
    activity.onGetCodeClick(view);
  }
}
