/*
 * Declares the typed view handles and two bindable inputs, a goods item and a view model, for a
 * second goods item layout, plus static entry points that inflate it or attach to an existing
 * view. Every overload without a component passes the default data binding component to the
 * overload that takes one, and the layout id reaches the base class there. A subclass supplies the
 * resolved views through the constructor and implements the setters that store an input and
 * request a rebind.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;
import com.lorridor.ui.widget.NewFlowDetailTextView;

public abstract class HomeMiaoShaItemType22Binding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImageView;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView recommendView;

  @NonNull
  public final TextView salesView;

  @NonNull
  public final TextView ticketView;

  @NonNull
  public final NewFlowDetailTextView titleView;

  @NonNull
  public final TextView couponView;

  /**
   * Holds the current item for the binding pass; writing the public field directly bypasses
   * setGoodsItem, so nothing is marked for rebinding.
   */
  @Bindable
  public GoodsItem mGoodsItem;

  @Bindable
  public HomeMiaoShaViewModel mViewModel;

  /**
   * The views must be passed in the order of these parameters, which is not the order the fields
   * are declared in.
   */
  public HomeMiaoShaItemType22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverImageView, TextView priceView, RelativeLayout couponLayout,
      NewFlowDetailTextView titleView, TextView salesView, TextView couponView, TextView ticketView,
      LinearLayout discountLayout, TextView recommendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.priceView = priceView;
    this.couponLayout = couponLayout;
    this.titleView = titleView;
    this.salesView = salesView;
    this.couponView = couponView;
    this.ticketView = ticketView;
    this.discountLayout = discountLayout;
    this.recommendView = recommendView;
  }

  /**
   * Returns the last stored item, which is null until one is set.
   */
  @Nullable
  public GoodsItem getGoodsItem() {
    return mGoodsItem;
  }

  @Nullable
  public HomeMiaoShaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation stores the value and requests a rebind; null is accepted.
   */
  public abstract void setGoodsItem(@Nullable GoodsItem goodsItem);

  public abstract void setViewModel(@Nullable HomeMiaoShaViewModel viewModel);

  @NonNull
  public static HomeMiaoShaItemType22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMiaoShaItemType22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view hierarchy is inflated for this binding type.
    return ViewDataBinding.<HomeMiaoShaItemType22Binding>inflateInternal(inflater, R.layout.home_miao_sha_item_type_2_2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMiaoShaItemType22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMiaoShaItemType22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMiaoShaItemType22Binding>inflateInternal(inflater,R.layout.home_miao_sha_item_type_2_2, null, false, component);
  }

  public static HomeMiaoShaItemType22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMiaoShaItemType22Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this same layout and casts the base lookup result to this type.
    return (HomeMiaoShaItemType22Binding)bind(component, view, R.layout.home_miao_sha_item_type_2_2);
  }
}
