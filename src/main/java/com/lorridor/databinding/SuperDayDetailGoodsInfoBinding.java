/*
 * Abstract data binding for the super_day_detail_goods_info layout. It exposes four views from
 * that layout: a coupon container, two text views and a FlowDetailTextView. It also holds one
 * bindable SuperDayDetailGoodsInfoView, whose data the subclass reads when it rebinds. Every
 * inflate and bind overload funnels into ViewDataBinding with this layout id and returns the
 * concrete subclass.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superdaydetail.SuperDayDetailGoodsInfoView;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDetailTextView;

public abstract class SuperDayDetailGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final FlowDetailTextView flowText;

  /**
   * Source object for the bound values. The subclass setter stores it and schedules a rebind, and
   * getInfoView returns it as stored.
   */
  @Bindable
  public SuperDayDetailGoodsInfoView mInfoView;

  /**
   * The views arrive already located by the subclass from its mapped bindings array, in the order
   * the subclass passes them.
   */
  public SuperDayDetailGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout couponLayout, TextView titleText, TextView couponText,
      FlowDetailTextView flowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.titleText = titleText;
    this.couponText = couponText;
    this.flowText = flowText;
  }

  public abstract void setInfoView(@Nullable SuperDayDetailGoodsInfoView infoView);

  @Nullable
  public SuperDayDetailGoodsInfoView getInfoView() {
    return mInfoView;
  }

  @NonNull
  public static SuperDayDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<SuperDayDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.super_day_detail_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached.
    return ViewDataBinding.<SuperDayDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.super_day_detail_goods_info, null, false, component);
  }

  public static SuperDayDetailGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of super_day_detail_goods_info.
    return (SuperDayDetailGoodsInfoBinding)bind(component, view, R.layout.super_day_detail_goods_info);
  }
}
