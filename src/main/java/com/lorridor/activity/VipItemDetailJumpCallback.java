/*
 * Network callback that hands each response's success flag and payload to
 * VipItemDetailActivity.onJumpResult, unless a Robust patch takes the call.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class VipItemDetailJumpCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailJumpCallback(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // True is passed to the proxy as Byte 1 and false as Byte 0. The activity still receives the
    // original boolean.
    if(!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7158, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      activity.onJumpResult(success, data);
    }
  }
}
