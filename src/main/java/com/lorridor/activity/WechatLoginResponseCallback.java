/*
 * NetworkCallback that forwards a request's outcome to WechatLoginActivity.onOneClickResult, with
 * the success flag and result object unchanged, unless a Robust patch supports onResponse.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class WechatLoginResponseCallback implements NetworkCallback {
   
    public static ChangeQuickRedirect quickRedirect;
    private final WechatLoginActivity activity;

  WechatLoginResponseCallback(WechatLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(boolean success, Object result) {
    // The boolean is packed as a Byte of 1 or 0 for the Object array, while boolean.class keeps
    // the declared parameter type for the patch lookup.
    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0),result}, this, quickRedirect, false, 7214, new Class[]{boolean.class,Object.class}, void.class).isSupported) {
      return;
    }activity.onOneClickResult(success, result);
  }

}
