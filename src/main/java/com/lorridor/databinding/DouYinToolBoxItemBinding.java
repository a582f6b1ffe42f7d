/*
 * Declares the typed binding for the tool-box item layout. It holds one bindable label string and
 * offers static inflate and bind factories that all resolve to R.layout.dou_yin_tool_box_item. The
 * overloads without a component argument fetch the default binding component and forward to the
 * deprecated overloads, which hand the layout to ViewDataBinding.inflateInternal. bind does the
 * same for a view that is already inflated. The concrete subclass supplies setLabel.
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

import com.lorridor.R;

public abstract class DouYinToolBoxItemBinding extends ViewDataBinding {
  @Bindable
  public String mLabel;

  public DouYinToolBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which writes mLabel; getLabel only reads that field back.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static DouYinToolBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouYinToolBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false it only takes root's layout
    // params and is returned unattached.
    return ViewDataBinding.<DouYinToolBoxItemBinding>inflateInternal(inflater, R.layout.dou_yin_tool_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static DouYinToolBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DouYinToolBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<DouYinToolBoxItemBinding>inflateInternal(inflater, R.layout.dou_yin_tool_box_item, null, false, component);
  }

  public static DouYinToolBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DouYinToolBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dou_yin_tool_box_item.
    return (DouYinToolBoxItemBinding)bind(component, view, R.layout.dou_yin_tool_box_item);
  }
}
