/*
 * NetworkCallback that passes the success flag and the response data straight to
 * ZyShopActivity.onCartCountResponse, unchanged.
 */
package com.belrilin.modules.zy.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZyShopNetworkCallback implements NetworkCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyShopActivity activity;

  ZyShopNetworkCallback(ZyShopActivity activity) {
    this.activity = activity;
  }

  @Override
   public void onResponse(boolean success, Object data) {
    // The boolean reaches the proxy as a Byte, 1 for success and 0 for failure, while
    // boolean.class keeps the declared signature.
    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 4573, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onCartCountResponse(success, data);
  }
}
