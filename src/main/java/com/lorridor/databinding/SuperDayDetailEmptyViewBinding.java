/*
 * Abstract data binding for the super_day_detail_empty_view layout. It keeps direct references to
 * the layout's image and text views and holds one bindable string. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, which returns the concrete subclass, so
 * callers never name the implementation. The setter is abstract, so the subclass decides whether a
 * new value marks the binding dirty.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class SuperDayDetailEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Last value handed to setEmptyText; getEmptyText returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  public String mEmptyText;

  public SuperDayDetailEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static SuperDayDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, as the other overloads without a
    // component also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperDayDetailEmptyViewBinding>inflateInternal(inflater, R.layout.super_day_detail_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without parent layout params.
    return ViewDataBinding.<SuperDayDetailEmptyViewBinding>inflateInternal(inflater, R.layout.super_day_detail_empty_view, null, false, component);
  }

  public static SuperDayDetailEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of super_day_detail_empty_view.
    return (SuperDayDetailEmptyViewBinding)bind(component, view, R.layout.super_day_detail_empty_view);
  }
}
