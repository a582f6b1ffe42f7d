/*
 * Declares the binding type for layout super_day_detail_banner_layout. It holds the banner view
 * and two bindable variables, an IntegralResp and a DetailViewModel, whose setters a subclass
 * implements. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * builds the concrete binding. Unless a component is given, they also pass the default
 * DataBindingComponent.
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

import com.college.view.ui.superdaydetail.SuperDayDetailBanner;
import com.lorridor.R;
import com.lorridor.network.bean.IntegralResp;

import common.ui.model.DetailViewModel;

public abstract class SuperDayDetailBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperDayDetailBanner banner;

  /**
   * Set by the subclass's setIntegralResp; getIntegralResp returns it unchanged.
   */
  @Bindable
  public IntegralResp mIntegralResp;

  @Bindable
  public DetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots in which the subclass registers listeners.
   */
  public SuperDayDetailBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperDayDetailBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setIntegralResp(@Nullable IntegralResp integralResp);

  @Nullable
  public IntegralResp getIntegralResp() {
    return mIntegralResp;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuperDayDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperDayDetailBannerLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperDayDetailBannerLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_banner_layout, null, false, component);
  }

  public static SuperDayDetailBannerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (SuperDayDetailBannerLayoutBinding)bind(component, view, R.layout.super_day_detail_banner_layout);
  }
}
