/*
 * NetworkCallback that delivers a request's success flag and result object unchanged to
 * ZhiDeMaiActivity.onConfigResponse, unless a Robust patch supports onResponse and handles it.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZhiDeMaiResponseCallback implements NetworkCallback {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZhiDeMaiActivity activity;

  ZhiDeMaiResponseCallback(ZhiDeMaiActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(boolean success, Object result) {
    // success travels to the patch as a Byte of 1 or 0, while boolean.class in the Class array
    // keeps the declared parameter type.
    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0),result}, this, quickRedirect, false, 7275, new Class[]{boolean.class,Object.class}, void.class).isSupported) {
      return;
    }activity.onConfigResponse(success, result);
  }

}
