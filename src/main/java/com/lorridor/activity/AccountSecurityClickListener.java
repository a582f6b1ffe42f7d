/*
 * Routes a tap to AccountSecurityActivity.unbindPhone together with the key fixed at construction,
 * so each key needs its own listener instance; a loaded Robust patch that supports onClick runs
 * instead.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AccountSecurityClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final AccountSecurityActivity activity;private final String key;

  AccountSecurityClickListener(AccountSecurityActivity activity, String key) {
    this.activity = activity;this.key = key;
  }

  @Override public void onClick(View view) {
    // With quickRedirect still null no patch applies, so control always reaches unbindPhone.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6148, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.unbindPhone(key, view);
  }

}
