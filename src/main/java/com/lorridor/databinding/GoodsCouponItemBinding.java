/*
 * Declares the typed binding for the goods_coupon_item layout. It holds one bindable Tag and
 * offers static inflate and bind entry points that all resolve to that one layout resource.
 * Storing a new tag and pushing it into the view are left to a subclass.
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

import com.belrilin.entity.goodsdetail.Tag;
import com.lorridor.R;

public abstract class GoodsCouponItemBinding extends ViewDataBinding {
  /**
   * Read by getTag and by the subclass's binding pass; writing it through setTag rather than
   * directly is what marks it dirty and schedules a rebind.
   */
  @Bindable
  public Tag mTag;

  public GoodsCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the tag, which may be null, and schedule a rebind rather than updating
   * the view at once.
   */
  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then inflates
    // goods_coupon_item into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsCouponItemBinding>inflateInternal(inflater, R.layout.goods_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<GoodsCouponItemBinding>inflateInternal(inflater, R.layout.goods_coupon_item, null, false, component);
  }

  public static GoodsCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated goods_coupon_item layout for this binding
    // to apply.
    return (GoodsCouponItemBinding)bind(component, view, R.layout.goods_coupon_item);
  }
}
