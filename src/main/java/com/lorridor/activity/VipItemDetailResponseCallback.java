/*
 * Network callback that passes each response's success flag and payload to
 * VipItemDetailActivity.onLoadResult.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class VipItemDetailResponseCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailResponseCallback(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // The success flag is sent to the proxy as Byte 1 or 0. When the proxy reports isSupported,
    // the patch has handled the response and onLoadResult is skipped.
    if(!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7154, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      activity.onLoadResult(success, data);
    }
  }
}
