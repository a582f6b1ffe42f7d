/*
 * A Runnable that calls ThreePartWebActivity.hidePop when it runs. It captures only the activity,
 * so it can be posted for a later run.
 */
package com.belrilin.modules.app.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThreePartWebDelayedTask implements Runnable {
  public static ChangeQuickRedirect patchRedirect;
  private final ThreePartWebActivity activity;

  ThreePartWebDelayedTask(ThreePartWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // run takes no arguments, so the patch check gets empty argument and type arrays.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1189, new Class[0], void.class).isSupported) {
      return;
    }
    activity.hidePop();
  }
}
