/*
 * Declares the typed handle for the college_fragment_super_day layout: a SmartRefreshLayout with
 * its MyHeaderView, a RecyclerView, and a bindable ItemActionHandler variable. Views arrive
 * through the constructor, and setViewModel is left to a subclass. The static inflate and bind
 * methods pass the layout id to ViewDataBinding so it builds the matching subclass; those without
 * a component use DataBindingUtil's default one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MyHeaderView;

import core.college.presenter.ItemActionHandler;

public abstract class CollegeFragmentSuperDayBinding extends ViewDataBinding {
  @NonNull
  public final MyHeaderView headerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the handler last given to the binding and is returned as is by getViewModel, null until
   * one is set.
   */
  @Bindable
  public ItemActionHandler mViewModel;

  /**
   * The three views are stored exactly as passed; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public CollegeFragmentSuperDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeaderView headerView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ItemActionHandler viewModel);

  @Nullable
  public ItemActionHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CollegeFragmentSuperDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeFragmentSuperDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CollegeFragmentSuperDayBinding>inflateInternal(inflater, R.layout.college_fragment_super_day, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeFragmentSuperDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeFragmentSuperDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<CollegeFragmentSuperDayBinding>inflateInternal(inflater, R.layout.college_fragment_super_day, null, false, component);
  }

  public static CollegeFragmentSuperDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeFragmentSuperDayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a college_fragment_super_day layout for the result to be of this
    // type.
    return (CollegeFragmentSuperDayBinding)bind(component, view, R.layout.college_fragment_super_day);
  }
}
