/*
 * Declares the binding for the activity_red_packet_dai_dao_zhang layout: it holds the refresh
 * layout and RecyclerView found in that layout plus the view model, leaves setViewModel to the
 * concrete class, and offers static inflate and bind factories. The non-deprecated factories
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which do the
 * actual inflating or binding against the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityRedPacketDaiDaoZhangBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel in the concrete class; getViewModel returns it as is, which
   * is null until one is set.
   */
  @Bindable
  public DaiDaoZhangRedPacketVM mViewModel;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observables the concrete class can watch; both views arrive
   * already cast from the mapped binding slots and never change afterwards.
   */
  public ActivityRedPacketDaiDaoZhangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete class stores the view model, marks it dirty and requests a rebind, so views
   * update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable DaiDaoZhangRedPacketVM viewModel);

  @Nullable
  public DaiDaoZhangRedPacketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRedPacketDaiDaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketDaiDaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; with false, root
    // serves only for the layout params.
    return ViewDataBinding.<ActivityRedPacketDaiDaoZhangBinding>inflateInternal(inflater, R.layout.activity_red_packet_dai_dao_zhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketDaiDaoZhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketDaiDaoZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is not attached to any parent.
    return ViewDataBinding.<ActivityRedPacketDaiDaoZhangBinding>inflateInternal(inflater, R.layout.activity_red_packet_dai_dao_zhang, null, false, component);
  }

  public static ActivityRedPacketDaiDaoZhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketDaiDaoZhangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, identified by the layout resource id, instead of inflating a
    // new one.
    return (ActivityRedPacketDaiDaoZhangBinding)bind(component, view, R.layout.activity_red_packet_dai_dao_zhang);
  }
}
