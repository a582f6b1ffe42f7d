/*
 * Click listener bound to one IndexItemBean. Each click calls ZyShopActivity.shareActivity with
 * that captured bean and the clicked view, so each item needs its own instance.
 */
package com.belrilin.modules.zy.view.activity;

import android.view.View;

import com.velvovan.bean.IndexItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyShopItemClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final IndexItemBean indexItemBean;

  private final ZyShopActivity activity;

  ZyShopItemClickListener(ZyShopActivity activity, IndexItemBean indexItemBean) {
    this.activity = activity;
    this.indexItemBean = indexItemBean;
  }

  @Override
   public void onClick(View view) {
    // A patch that claims the call prevents shareActivity from running.
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4572, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.shareActivity(indexItemBean, view);
  }
}
