/*
 * A Runnable that carries a data object and an index, and passes both to
 * UploadIdCardActivity.handleUploadResult when it runs. Capturing them at construction lets the
 * call happen later.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class UploadIdCardTask implements Runnable {
  public static ChangeQuickRedirect patchRedirect;
  private final UploadIdCardActivity activity;

  /**
   * Kept as a plain Object; this class never reads or checks it.
   */
  private final Object data;

  private final int index;

  UploadIdCardTask(UploadIdCardActivity activity, Object data, int index) {
    this.activity = activity;
    this.data = data;
    this.index = index;
  }

  @Override
  public void run() {
    // run takes no arguments, so the patch check gets empty argument and type arrays.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1230, new Class[0], void.class).isSupported) {
      return;
    }
    activity.handleUploadResult(data, index);
  }
}
