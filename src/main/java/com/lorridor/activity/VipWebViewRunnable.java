/*
 * Runnable that calls VipWebViewActivity.hidePop when run.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipWebViewRunnable implements Runnable {
  public static ChangeQuickRedirect changeRedirect;

  private final VipWebViewActivity activity;

  VipWebViewRunnable(VipWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Nothing is passed, so the proxy gets empty arrays. A supporting patch replaces the hide
    // call.
    if(!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7194, new Class[0], Void.TYPE).isSupported) {
      activity.hidePop();
    }
  }
}
