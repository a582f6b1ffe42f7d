/*
 * Runnable that, when run, delivers the ItemDetailResp captured at construction to
 * VipItemDetailActivity.onDataReady.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.ItemDetailResp;

public final class VipItemDetailLoadRunnable implements Runnable {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;
  private final ItemDetailResp detail;

  VipItemDetailLoadRunnable(VipItemDetailActivity activity, ItemDetailResp detail) {
    this.activity = activity;
    this.detail = detail;
  }

  @Override
  public void run() {
    // Running it more than once delivers the same detail object again. A supporting patch skips
    // the delivery.
    if(!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7155, new Class[0], Void.TYPE).isSupported) {
      activity.onDataReady(detail);
    }
  }
}
