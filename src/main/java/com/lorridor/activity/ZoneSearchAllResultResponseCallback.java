/*
 * NetworkCallback that hands the success flag and result object unchanged to
 * ZoneSearchAllResultActivity.onCommentCopied, unless a Robust patch supports onResponse and takes
 * over.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ZoneSearchAllResultResponseCallback implements NetworkCallback {
   
    public static ChangeQuickRedirect quickRedirect;
    private final ZoneSearchAllResultActivity activity;

  ZoneSearchAllResultResponseCallback(ZoneSearchAllResultActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(boolean success, Object result) {
    // success is boxed as a Byte of 1 or 0 so it fits the Object array, while the Class array
    // still lists boolean.class for the patch lookup.
    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0),result}, this, quickRedirect, false, 7308, new Class[]{boolean.class,Object.class}, void.class).isSupported) {
      return;
    }activity.onCommentCopied(success, result);
  }

}
