/*
 * Declares the typed holder for the goods_detail_copy_view layout: five view fields handed in by a
 * subclass constructor, plus a bindable GoodsDetailCopyView. Static inflate and bind overloads
 * create or attach instances, and the shorter overloads fill in DataBindingUtil's default
 * component. GoodsDetailCopyViewBindingImpl supplies setCopyView, which stores the variable and
 * requests a rebind.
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

import com.belrilin.modules.detail.view.GoodsDetailCopyView;
import com.lorridor.R;

public abstract class GoodsDetailCopyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView copyHintButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView titleText;

  /**
   * Writing through setCopyView also marks the binding dirty and requests a rebind; a direct write
   * to this field does neither.
   */
  @Bindable
  public GoodsDetailCopyView mCopyView;

  public GoodsDetailCopyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton, TextView copyHintButton, View divider, TextView expandText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.copyHintButton = copyHintButton;
    this.divider = divider;
    this.expandText = expandText;
    this.titleText = titleText;
  }

  public abstract void setCopyView(@Nullable GoodsDetailCopyView copyView);

  @Nullable
  public GoodsDetailCopyView getCopyView() {
    return mCopyView;
  }

  @NonNull
  public static GoodsDetailCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy.
    return ViewDataBinding.<GoodsDetailCopyViewBinding>inflateInternal(inflater, R.layout.goods_detail_copy_view, null, false, component);
  }

  @NonNull
  public static GoodsDetailCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailCopyViewBinding>inflateInternal(inflater, R.layout.goods_detail_copy_view, root, attachToRoot, component);
  }

  public static GoodsDetailCopyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailCopyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from goods_detail_copy_view, using the given
    // component.
    return (GoodsDetailCopyViewBinding)bind(component, view, R.layout.goods_detail_copy_view);
  }
}
