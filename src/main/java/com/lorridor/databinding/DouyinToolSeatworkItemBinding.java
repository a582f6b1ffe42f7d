/*
 * Declares the typed binding for one seatwork course row. It has two bindable variables: the
 * DouYinToolCourseItem shown in the row and the BaseToolBoxViewModel that handles taps on it. The
 * static inflate overloads and bind all resolve to R.layout.douyin_tool_seatwork_item, and the
 * overloads without a component fill in the default binding component. The concrete subclass
 * implements both setters: it shows the course title and forwards a click, together with the
 * current course, to the view model.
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

import com.belrilin.doukuai.bean.DouYinToolCourseItem;
import com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel;
import com.lorridor.R;

public abstract class DouyinToolSeatworkItemBinding extends ViewDataBinding {
  @Bindable
  public DouYinToolCourseItem mCourse;

  @Bindable
  public BaseToolBoxViewModel mViewModel;

  /**
   * No child views are passed up, because the subclass looks up its title view itself.
   */
  public DouyinToolSeatworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the course and schedule a rebind, so the row title follows it.
   */
  public abstract void setCourse(@Nullable DouYinToolCourseItem course);

  @Nullable
  public DouYinToolCourseItem getCourse() {
    return mCourse;
  }

  /**
   * The model is read only when the row is tapped, never while views are bound.
   */
  public abstract void setViewModel(@Nullable BaseToolBoxViewModel viewModel);

  @Nullable
  public BaseToolBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DouyinToolSeatworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouyinToolSeatworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the row takes root's layout params without
    // being added to it.
    return ViewDataBinding.<DouyinToolSeatworkItemBinding>inflateInternal(inflater, R.layout.douyin_tool_seatwork_item, root, attachToRoot, component);
  }

  @NonNull
  public static DouyinToolSeatworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouyinToolSeatworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container.
    return ViewDataBinding.<DouyinToolSeatworkItemBinding>inflateInternal(inflater, R.layout.douyin_tool_seatwork_item, null, false, component);
  }

  public static DouyinToolSeatworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DouyinToolSeatworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from douyin_tool_seatwork_item.
    return (DouyinToolSeatworkItemBinding)bind(component, view, R.layout.douyin_tool_seatwork_item);
  }
}
