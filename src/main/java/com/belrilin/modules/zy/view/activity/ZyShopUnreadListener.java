/*
 * UnreadCountChangeListener that forwards each new unread count to
 * ZyShopActivity.refreshServerCount.
 */
package com.belrilin.modules.zy.view.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

public final class ZyShopUnreadListener implements UnreadCountChangeListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyShopActivity activity;

  ZyShopUnreadListener(ZyShopActivity activity) {
    this.activity = activity;
  }

  @Override
   public void onUnreadCountChange(int count) {
    // The int count is autoboxed to an Integer for the proxy's object array.
    if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 4569, new Class[]{int.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.refreshServerCount(count);
  }
}
