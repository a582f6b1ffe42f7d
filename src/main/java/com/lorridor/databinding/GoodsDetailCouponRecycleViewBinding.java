/*
 * Declares the typed holder for the goods_detail_coupon_recycle_view layout, which exposes no view
 * fields and carries one bindable CustomGoodsCouponView. Static inflate and bind overloads create
 * or attach instances, and the shorter ones use DataBindingUtil's default component. The subclass
 * supplies setCouponView.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.detail.view.CustomGoodsCouponView;
import com.lorridor.R;

public abstract class GoodsDetailCouponRecycleViewBinding extends ViewDataBinding {
  /**
   * Writing through setCouponView in the implementation also marks the binding dirty; a direct
   * write to this field does not.
   */
  @Bindable
  public CustomGoodsCouponView mCouponView;

  /**
   * _localFieldCount sets how many observables can be registered; the implementation passes 1, for
   * the coupon type list.
   */
  public GoodsDetailCouponRecycleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCouponView(@Nullable CustomGoodsCouponView couponView);

  @Nullable
  public CustomGoodsCouponView getCouponView() {
    return mCouponView;
  }

  @NonNull
  public static GoodsDetailCouponRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCouponRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<GoodsDetailCouponRecycleViewBinding>inflateInternal(inflater, R.layout.goods_detail_coupon_recycle_view, null, false, component);
  }

  @NonNull
  public static GoodsDetailCouponRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCouponRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailCouponRecycleViewBinding>inflateInternal(inflater, R.layout.goods_detail_coupon_recycle_view, root, attachToRoot, component);
  }

  public static GoodsDetailCouponRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailCouponRecycleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from goods_detail_coupon_recycle_view.
    return (GoodsDetailCouponRecycleViewBinding)bind(component, view, R.layout.goods_detail_coupon_recycle_view);
  }
}
