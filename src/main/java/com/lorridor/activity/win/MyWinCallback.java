/*
 * Network callback that relays each response's success flag and payload unchanged to
 * MyWinActivity.onWinResult.
 */
package com.lorridor.activity.win;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class MyWinCallback implements NetworkCallback {
  public static ChangeQuickRedirect patchRedirect;
  private final MyWinActivity myWinActivity;

  MyWinCallback(MyWinActivity myWinActivity) {
    this.myWinActivity = myWinActivity;
  }

  @Override
  public void onResponse(boolean success, Object data) {
    // The boolean goes to PatchProxy boxed as a Byte, 1 for true and 0 for false, with
    // Boolean.TYPE in the signature array; a supported result skips the relay.
    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this, patchRedirect, false, 7548, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    this.myWinActivity.onWinResult(success, data);
  }
}
