package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.lorridor.R;

/**
 * Abstract binding for R.layout.include_dk_home_open. The subclass decides which variable changes
 * schedule a rebind.
 */
public abstract class IncludeDkHomeOpenBinding extends ViewDataBinding {
  /**
   * Public field. Assigning it directly bypasses setViewModel, so use the setter.
   */
  @Bindable
  public DKHomeViewModel mViewModel;

  public IncludeDkHomeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DKHomeViewModel viewModel);

  @Nullable
  public DKHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeDkHomeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static IncludeDkHomeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDkHomeOpenBinding>inflateInternal(inflater, R.layout.include_dk_home_open, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDkHomeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static IncludeDkHomeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<IncludeDkHomeOpenBinding>inflateInternal(inflater, R.layout.include_dk_home_open, null, false, component);
  }

  public static IncludeDkHomeOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  public static IncludeDkHomeOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of include_dk_home_open. A binding of any other class fails this cast.
    return (IncludeDkHomeOpenBinding)bind(component, view, R.layout.include_dk_home_open);
  }
}
