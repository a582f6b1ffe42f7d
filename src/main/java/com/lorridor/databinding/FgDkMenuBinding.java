/*
 * Defines the shared type for the fg_dk_menu binding, with a single DKMenuViewModel slot that has
 * a getter and an abstract setter a subclass uses to schedule a rebind. Every inflate and bind
 * overload ends at R.layout.fg_dk_menu, and the short forms supply the default binding component.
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

import com.belrilin.doukuai.ui.home.DKMenuViewModel;
import com.lorridor.R;

public abstract class FgDkMenuBinding extends ViewDataBinding {
  /**
   * The view model whose menus list and itemBinding3 fill the layout's RecyclerView; assign it
   * through setViewModel so that the change is recorded.
   */
  @Bindable
  public DKMenuViewModel mViewModel;

  public FgDkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DKMenuViewModel viewModel);

  @Nullable
  public DKMenuViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FgDkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgDkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgDkMenuBinding>inflateInternal(inflater, R.layout.fg_dk_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so no layout parameters are applied to the root.
   */
  @NonNull
  public static FgDkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgDkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgDkMenuBinding>inflateInternal(inflater, R.layout.fg_dk_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fg_dk_menu instead of creating one.
   */
  public static FgDkMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgDkMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgDkMenuBinding)bind(component, view, R.layout.fg_dk_menu);
  }
}
