/*
 * Declares the typed binding for the red-packet record layout. It exposes the refresh layout, the
 * toolbar view and the list, and holds the bound RedPacketRecordVM. Static inflate and bind
 * methods build it from R.layout.activity_red_packet_record. The overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. setViewModel is
 * abstract; ActivityRedPacketRecordBindingImpl stores the model and schedules a rebind.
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

import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RedPacketRecordVM mViewModel;

  /**
   * _localFieldCount passes through to ViewDataBinding and sets how many observable slots a
   * subclass may register. The views arrive already looked up and are kept as final references.
   */
  public ActivityRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySmartRefreshLayout smartRefreshLayout, View toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RedPacketRecordVM viewModel);

  @Nullable
  public RedPacketRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
  }

  public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, found by its layout id.
    return (ActivityRedPacketRecordBinding)bind(component, view, R.layout.activity_red_packet_record);
  }
}
