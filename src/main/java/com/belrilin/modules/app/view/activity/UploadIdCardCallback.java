/*
 * Passes a network response on to UploadIdCardActivity.onUploadFinished, adding the request code
 * fixed at construction. Because of that code, one activity method can tell which upload a
 * response belongs to.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class UploadIdCardCallback implements NetworkCallback {
  public static ChangeQuickRedirect patchRedirect;
  private final UploadIdCardActivity activity;

  /**
   * Set once per instance; the activity gets it back as the first argument.
   */
  private final int requestCode;

  UploadIdCardCallback(UploadIdCardActivity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onResponse(boolean success, Object result) {
    // the boolean is handed to the patch proxy as a Byte flag
    if (PatchProxy.proxy(new Object[] {new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 1229, new Class[] {boolean.class, Object.class}, void.class).isSupported) {
      return;
    }
    // This is reached only when no patch reports that it handled the response; success and result
    // are passed through unchanged.
    activity.onUploadFinished(requestCode, success, result);
  }
}
