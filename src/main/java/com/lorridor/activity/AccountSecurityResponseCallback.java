/*
 * Forwards each network response to AccountSecurityActivity.onNetworkResult, unless a Robust patch
 * handles it first.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class AccountSecurityResponseCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeRedirect;

  private final AccountSecurityActivity activity;

  AccountSecurityResponseCallback(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // The success flag is passed to the proxy as a Byte, 1 or 0, inside its argument array. When
    // isSupported is true, the patch has already run and the activity is skipped.
    if(!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 6147, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      activity.onNetworkResult(success, data);
    }
  }
}
