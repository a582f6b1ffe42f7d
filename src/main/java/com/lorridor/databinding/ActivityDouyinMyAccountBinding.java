/*
 * Abstract binding for the activity_douyin_my_account layout: it holds four views of the inflated
 * tree and a bindable view model for the screen. A concrete subclass supplies the views through
 * the constructor and implements setViewModel, which writes mViewModel. The static factories
 * either inflate the layout or bind an existing view, always with this layout id. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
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

import com.belrilin.doukuai.ui.accountmanagement.DouYinMyAccountVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;
import com.lorridor.ui.widget.DrawableCenterTextView;

public abstract class ActivityDouyinMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableCenterTextView firstButton;

  @NonNull
  public final DrawableCenterTextView secondButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  public DouYinMyAccountVM mViewModel;

  /**
   * The subclass picks each view out of the inflated tree before calling this; _localFieldCount is
   * how many observables the subclass may register for change tracking.
   */
  public ActivityDouyinMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      DrawableCenterTextView firstButton, DrawableCenterTextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setViewModel(@Nullable DouYinMyAccountVM viewModel);

  @Nullable
  public DouYinMyAccountVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDouyinMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouyinMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDouyinMyAccountBinding>inflateInternal(inflater, R.layout.activity_douyin_my_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityDouyinMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouyinMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDouyinMyAccountBinding>inflateInternal(inflater, R.layout.activity_douyin_my_account, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast on the result expects that view to come from
   * this same layout.
   */
  public static ActivityDouyinMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDouyinMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDouyinMyAccountBinding)bind(component, view, R.layout.activity_douyin_my_account);
  }
}
