package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

/**
 * Abstract binding for include_list_footer, with a single text variable.
 */
public abstract class IncludeListFooterBinding extends ViewDataBinding {
  /**
   * Public field. Assigning it directly skips setText.
   */
  @Bindable
  public String mText;

  public IncludeListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, which then only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListFooterBinding>inflateInternal(inflater, R.layout.include_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container, so the root view gets no layout params from a parent.
    return ViewDataBinding.<IncludeListFooterBinding>inflateInternal(inflater, R.layout.include_list_footer, null, false, component);
  }

  public static IncludeListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; null can be passed
   * for component if the default component is enough.
   */
  @Deprecated
  public static IncludeListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of include_list_footer. A binding of another class fails the cast.
    return (IncludeListFooterBinding)bind(component, view, R.layout.include_list_footer);
  }
}
