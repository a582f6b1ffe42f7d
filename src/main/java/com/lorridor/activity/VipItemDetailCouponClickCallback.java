/*
 * Implements ItemDetailCouponView's coupon-click callback by calling
 * VipItemDetailActivity.onBuyClick.
 */
package com.lorridor.activity;

import com.belrilin.modules.coupon.view.ui.ItemDetailCouponView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipItemDetailCouponClickCallback implements ItemDetailCouponView.ClickCouponCallBack {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;

  VipItemDetailCouponClickCallback(VipItemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCouponClick() {
    // The method takes no arguments, so empty Object and Class arrays go to the proxy. A
    // supporting patch replaces the buy call.
    if(!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7162, new Class[0], Void.TYPE).isSupported) {
      activity.onBuyClick();
    }
  }
}
