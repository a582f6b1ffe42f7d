/*
 * Passes a network response on to SetChannelPositionActivity.onSubmitResult with the success flag
 * and the result object. No extra context is captured, so this callback needs only the activity.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class SetChannelPositionCallback implements NetworkCallback {
  public static ChangeQuickRedirect patchRedirect;
  private final SetChannelPositionActivity activity;

  SetChannelPositionCallback(SetChannelPositionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(boolean success, Object result) {
    // the boolean is handed to the patch proxy as a Byte flag
    if (PatchProxy.proxy(new Object[] {new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 1133, new Class[] {boolean.class, Object.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch claims the response.
    activity.onSubmitResult(success, result);
  }
}
