/*
 * Abstract binding for the activity_douyin_tool_box layout: it holds a divider, three text views
 * and a ViewPager of the inflated tree, plus two bindable variables, the screen's activity and its
 * view model. A concrete subclass supplies the views through the constructor and implements both
 * setters; each getter returns the field its setter writes. The static factories inflate this
 * layout or bind an existing view, and the overloads without a component pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrilin.doukuai.ui.douyintool.DouYinToolBoxActivity;
import com.belrilin.doukuai.ui.douyintool.DouYinToolBoxVM;
import com.lorridor.R;

public abstract class ActivityDouyinToolBoxBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ViewPager pager;

  /**
   * Written by the subclass's setActivity and null until set, so the layout can reach the activity
   * only after that call.
   */
  @Bindable
  public DouYinToolBoxActivity mActivity;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  public DouYinToolBoxVM mViewModel;

  /**
   * The subclass resolves each view from the inflated tree before calling this; _localFieldCount
   * is how many observables the subclass may register.
   */
  public ActivityDouyinToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textOne, TextView textTwo, TextView textThree, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.pager = pager;
  }

  public abstract void setActivity(@Nullable DouYinToolBoxActivity activity);

  @Nullable
  public DouYinToolBoxActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DouYinToolBoxVM viewModel);

  @Nullable
  public DouYinToolBoxVM getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityDouyinToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouyinToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDouyinToolBoxBinding>inflateInternal(inflater, R.layout.activity_douyin_tool_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityDouyinToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouyinToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDouyinToolBoxBinding>inflateInternal(inflater, R.layout.activity_douyin_tool_box, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast on the result expects that view to come from this
   * layout.
   */
  public static ActivityDouyinToolBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDouyinToolBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDouyinToolBoxBinding)bind(component, view, R.layout.activity_douyin_tool_box);
  }
}
