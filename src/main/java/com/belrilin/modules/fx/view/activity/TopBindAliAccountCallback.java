/*
 * Network callback that keeps the account name given at construction and, on each response, hands
 * it to TopBindAliAccountActivity.onBindCallback together with the success flag and the response
 * object.
 */
package com.belrilin.modules.fx.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class TopBindAliAccountCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final TopBindAliAccountActivity activity;

  private final String accountName;

  TopBindAliAccountCallback(TopBindAliAccountActivity activity, String accountName) {
    this.activity = activity;
    this.accountName = accountName;
  }

  @Override
  public void onResponse(boolean success, Object object) {
    // The boolean is boxed as a Byte of 1 or 0 for PatchProxy.proxy, and a supported redirect
    // skips the activity call.
    if (PatchProxy.proxy(new Object[]{new Byte((byte) (success ? 1 : 0)), object}, this, changeQuickRedirect, false, 3762, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onBindCallback(accountName, success, object);
  }
}
