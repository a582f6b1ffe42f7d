/*
 * Abstract data binding for the super_day_detail_goods_info_layout layout, whose root view is
 * itself a SuperDayDetailGoodsInfoView. It declares two bindable variables, a CommonBeans and a
 * SuperDayDetailViewModel, whose abstract setters the subclass implements. The inflate and bind
 * factories pass this layout id to ViewDataBinding and return the concrete subclass.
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

import com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView;
import com.lorridor.R;
import com.lorridor.network.bean.CommonBeans;

import app.ui.viewmodel.SuperDayDetailViewModel;

public abstract class SuperDayDetailGoodsInfoLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass feeds it the view model's data bean through
   * SuperDayDetailGoodsInfoView.bindData.
   */
  @NonNull
  public final SuperDayDetailGoodsInfoView infoView;

  /**
   * Stored as given by setCommonBeans and returned as stored by getCommonBeans.
   */
  @Bindable
  public CommonBeans mCommonBeans;

  /**
   * Owner of the data observable the subclass reads; setting it through the subclass schedules a
   * rebind.
   */
  @Bindable
  public SuperDayDetailViewModel mViewModel;

  public SuperDayDetailGoodsInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperDayDetailGoodsInfoView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
  }

  public abstract void setCommonBeans(@Nullable CommonBeans commonBeans);

  @Nullable
  public CommonBeans getCommonBeans() {
    return mCommonBeans;
  }

  public abstract void setViewModel(@Nullable SuperDayDetailViewModel viewModel);

  @Nullable
  public SuperDayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuperDayDetailGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SuperDayDetailGoodsInfoLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_goods_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailGoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<SuperDayDetailGoodsInfoLayoutBinding>inflateInternal(inflater, R.layout.super_day_detail_goods_info_layout, null, false, component);
  }

  public static SuperDayDetailGoodsInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailGoodsInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of super_day_detail_goods_info_layout.
    return (SuperDayDetailGoodsInfoLayoutBinding)bind(component, view, R.layout.super_day_detail_goods_info_layout);
  }
}
