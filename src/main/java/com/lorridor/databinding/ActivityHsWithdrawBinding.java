/*
 * Gives typed access to the views of the activity_hs_withdraw layout: the refresh layout, the
 * toolbar and the list, plus a bindable WithDrawViewModel. The concrete subclass fills these views
 * through the protected constructor and implements setViewModel, which schedules a rebind;
 * getViewModel only reads the field back. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this same layout resource. The factories differ
 * only in the parent view, the attach flag and the binding component.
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

import com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityHsWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel runs. While it is null, the subclass hands the list adapter a
   * null list and a null item binding.
   */
  @Bindable
  public WithDrawViewModel viewModel;

  public ActivityHsWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySmartRefreshLayout smartRefreshLayout, View toolbar, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots to track. The subclass
    // passes 1 here, for the model's item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityHsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. It is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHsWithdrawBinding>inflateInternal(inflater, R.layout.activity_hs_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHsWithdrawBinding>inflateInternal(inflater, R.layout.activity_hs_withdraw, null, false, component);
  }

  public static ActivityHsWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHsWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_hs_withdraw inflation, because the
    // layout id selects which binding class bind builds.
    return (ActivityHsWithdrawBinding)bind(component, view, R.layout.activity_hs_withdraw);
  }
}
