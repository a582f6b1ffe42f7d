/*
 * Attaches the six annotated fields of ZyCartShopItemViewHolder to views in the cart shop row and
 * releases them on unbind, under ButterKnife's Unbinder contract. Each lookup is required and
 * typed, so the constructor throws if an id is missing or a view has another class. unbind may run
 * only once.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyCartShopItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null after unbind; the check in unbind uses this to reject a repeat call.
   */
  private ZyCartShopItemViewHolder target;
 
  @UiThread
  public ZyCartShopItemViewHolder_ViewBinding(ZyCartShopItemViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // The holder's constructor uses recyclerView right after binding, so this lookup must succeed
    // before a layout manager can be set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mLlCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'mLlCoupons'", LinearLayout.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'mTvCoupons'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a supported patch is present, it replaces unbind entirely.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4895, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ZyCartShopItemViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvEndTime = null;
    target.tvShopName = null;
    // Drops only the view reference; the goods adapter is still held by the holder's goodsAdapter
    // field.
    target.recyclerView = null;
    target.mLlCoupons = null;
    target.mTvCoupons = null;
  }
}
