/*
 * Defines the shared type for the feedback_type_item binding, with three bindable slots (item,
 * position and view model) that have getters and abstract setters. A subclass supplies the setters
 * so that each assignment can mark what changed and schedule a rebind. The inflate and bind
 * overloads all end at R.layout.feedback_type_item. The shorter forms pass the default binding
 * component to the longer ones.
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

import com.belrilin.modules.feedback.bean.FeedbackTypeItemBean;
import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel;
import com.lorridor.R;

public abstract class FeedbackTypeItemBinding extends ViewDataBinding {
  /**
   * The row's data, whose name and selection state drive the text view; assign it through setItem
   * so that the change is recorded for the next binding pass.
   */
  @Bindable
  public FeedbackTypeItemBean mItem;

  /**
   * The row's position in its list, which is read only when the row is clicked and is not drawn
   * into any view.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public FeedbackViewModel mViewModel;

  public FeedbackTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedbackTypeItemBean item);

  @Nullable
  public FeedbackTypeItemBean getItem() {
    return this.mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.mPosition;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackTypeItemBinding>inflateInternal(inflater, R.layout.feedback_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackTypeItemBinding>inflateInternal(inflater, R.layout.feedback_type_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from feedback_type_item instead of inflating a new one.
   */
  public static FeedbackTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackTypeItemBinding)bind(component, view, R.layout.feedback_type_item);
  }
}
