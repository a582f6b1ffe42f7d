/*
 * Passes a network response on to GenerationPrivilegeActivity.onAuthorizeResult, together with the
 * url this callback was built with, unless a patch reports that it handled the response.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class GenerationPrivilegeCallback implements NetworkCallback {
  public static ChangeQuickRedirect patchRedirect;
  private final GenerationPrivilegeActivity activity;

  /**
   * Set once in the constructor, so each callback instance always reports the same url.
   */
  private final String url;

  GenerationPrivilegeCallback(GenerationPrivilegeActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onResponse(boolean success, Object result) {
    // the boolean is handed to the patch proxy as a Byte flag
    if (PatchProxy.proxy(new Object[] {new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 1121, new Class[] {boolean.class, Object.class}, void.class).isSupported) {
      return;
    }
    // The url goes first, ahead of the response values, matching the activity method's parameter
    // order.
    activity.onAuthorizeResult(url, success, result);
  }
}
