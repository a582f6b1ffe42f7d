/*
 * Declares the typed binding for the seatwork section layout, exposing its divider view and
 * RecyclerView plus a bindable BaseToolBoxViewModel. Callers create it through the inflate
 * overloads or attach it to an existing view with bind, and every path ends at
 * R.layout.douyin_tool_seatwork. The concrete subclass implements setViewModel and builds the
 * RecyclerView's adapter from the view model's item binding and course list.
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

import com.belrilin.doukuai.ui.douyintool.BaseToolBoxViewModel;
import com.lorridor.R;

public abstract class DouyinToolSeatworkBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BaseToolBoxViewModel mViewModel;

  /**
   * divider and recyclerView arrive already looked up by the subclass and are final, so they stay
   * fixed for the life of the binding.
   */
  public DouyinToolSeatworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind, so the list is rebuilt from the new
   * model.
   */
  public abstract void setViewModel(@Nullable BaseToolBoxViewModel viewModel);

  @Nullable
  public BaseToolBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DouyinToolSeatworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouyinToolSeatworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it only borrows root's layout
    // params.
    return ViewDataBinding.<DouyinToolSeatworkBinding>inflateInternal(inflater, R.layout.douyin_tool_seatwork, root, attachToRoot, component);
  }

  @NonNull
  public static DouyinToolSeatworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouyinToolSeatworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params.
    return ViewDataBinding.<DouyinToolSeatworkBinding>inflateInternal(inflater, R.layout.douyin_tool_seatwork, null, false, component);
  }

  public static DouyinToolSeatworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DouyinToolSeatworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from douyin_tool_seatwork.
    return (DouyinToolSeatworkBinding)bind(component, view, R.layout.douyin_tool_seatwork);
  }
}
