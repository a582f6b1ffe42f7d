/*
 * Network callback that forwards each response's success flag and payload to
 * VipItemDetailActivity.onCollectResult.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class VipItemDetailCollectCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailCollectCallback(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // For example, a failed response with null data becomes the array {Byte 0, null}. If no patch
    // supports the call, onCollectResult(false, null) runs.
    if(!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7157, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      activity.onCollectResult(success, data);
    }
  }
}
