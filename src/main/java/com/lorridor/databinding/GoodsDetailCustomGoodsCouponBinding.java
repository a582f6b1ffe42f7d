/*
 * Declares the typed holder for the goods_detail_custom_goods_coupon layout, which holds one
 * CustomGoodsCouponView and a bindable GoodsDetailVM. The view field is set once, by a subclass
 * constructor. The view model is written through the abstract setViewModel and read back by
 * getViewModel. Static inflate and bind overloads create or attach instances, and the shorter ones
 * use DataBindingUtil's default component.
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
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class GoodsDetailCustomGoodsCouponBinding extends ViewDataBinding {
  /**
   * The coupon view found in the layout, fixed for the lifetime of the binding.
   */
  @NonNull
  public final CustomGoodsCouponView couponView;

  @Bindable
  public GoodsDetailVM mViewModel;

  public GoodsDetailCustomGoodsCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomGoodsCouponView couponView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
  }

  public abstract void setViewModel(@Nullable GoodsDetailVM viewModel);

  @Nullable
  public GoodsDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsDetailCustomGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCustomGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<GoodsDetailCustomGoodsCouponBinding>inflateInternal(inflater, R.layout.goods_detail_custom_goods_coupon, null, false, component);
  }

  @NonNull
  public static GoodsDetailCustomGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCustomGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailCustomGoodsCouponBinding>inflateInternal(inflater, R.layout.goods_detail_custom_goods_coupon, root, attachToRoot, component);
  }

  public static GoodsDetailCustomGoodsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailCustomGoodsCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from goods_detail_custom_goods_coupon, using
    // the given component.
    return (GoodsDetailCustomGoodsCouponBinding)bind(component, view, R.layout.goods_detail_custom_goods_coupon);
  }
}
