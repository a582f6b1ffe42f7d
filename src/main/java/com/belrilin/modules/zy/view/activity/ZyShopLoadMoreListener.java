/*
 * Adapts OnLoadMoreListener for ZyShopActivity: each onLoadMore callback calls the activity's own
 * onLoadMore.
 */
package com.belrilin.modules.zy.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.listener.OnLoadMoreListener;

public final class ZyShopLoadMoreListener implements OnLoadMoreListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyShopActivity activity;

  ZyShopLoadMoreListener(ZyShopActivity activity) {
    this.activity = activity;
  }

  @Override
   public void onLoadMore() {
    // Takes no arguments, so the proxy gets empty arrays for both the values and the types.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4570, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    activity.onLoadMore();
  }
}
