/*
 * Passes a network response on to SetWeChatActivity.onWeChatResult together with the url fixed at
 * construction. Because of that url, one activity can tell apart the responses from several
 * callbacks.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class SetWeChatCallback implements NetworkCallback {
  public static ChangeQuickRedirect patchRedirect;
  private final SetWeChatActivity activity;

  /**
   * Never changes after construction; one url per instance.
   */
  private final String url;

  SetWeChatCallback(SetWeChatActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onResponse(boolean success, Object result) {
    // the boolean is handed to the patch proxy as a Byte flag
    if (PatchProxy.proxy(new Object[] {new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 1139, new Class[] {boolean.class, Object.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch reports that it handled the response.
    activity.onWeChatResult(url, success, result);
  }
}
