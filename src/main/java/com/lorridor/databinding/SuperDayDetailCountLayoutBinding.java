/*
 * Declares the binding type for layout super_day_detail_count_layout. It holds a
 * SuperDayDetailCountDownView and two bindable variables, a CommonBean and a DetailViewModel,
 * whose setters a subclass implements. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding. Unless a component is given, they also pass
 * the default DataBindingComponent.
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

import com.college.view.ui.superdaydetail.SuperDayDetailCountDownView;
import com.lorridor.R;

import common.ui.model.DetailViewModel;

public abstract class SuperDayDetailCountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperDayDetailCountDownView countDownView;

  /**
   * Set by the subclass's setCommonBean; getCommonBean returns it unchanged.
   */
  @Bindable
  public com.lorridor.bean.CommonBean mCommonBean;

  @Bindable
  public DetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots in which the subclass registers listeners.
   */
  public SuperDayDetailCountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperDayDetailCountDownView countDownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
  }

  public abstract void setCommonBean(@Nullable com.lorridor.bean.CommonBean commonBean);

  @Nullable
  public com.lorridor.bean.CommonBean getCommonBean() {
    return mCommonBean;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuperDayDetailCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperDayDetailCountLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root itself.
    return ViewDataBinding.<SuperDayDetailCountLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_count_layout, null, false, component);
  }

  public static SuperDayDetailCountLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailCountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (SuperDayDetailCountLayoutBinding)bind(component, view, R.layout.super_day_detail_count_layout);
  }
}
