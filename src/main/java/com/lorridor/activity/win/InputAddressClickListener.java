/*
 * Click handler that hands every click, with the clicked view, to its InputAdressActivity's
 * onApplyClicked.
 */
package com.lorridor.activity.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputAddressClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect patchRedirect;
  private final InputAdressActivity activity;

  InputAddressClickListener(InputAdressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // When PatchProxy reports this call as supported, replacement code has already handled the
    // click and the activity is not called.
    if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7537, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.activity.onApplyClicked(view);
  }
}
