/*
 * Declares the typed binding for the goods_detai_body layout. It exposes the views the layout
 * gives ids, including two nested layout bindings, along with two bindable values: a title string
 * and a GoodsDetailVM. A subclass supplies setTitle, setViewModel and the pass that moves these
 * values into the views. The static inflate and bind methods all resolve to the same layout
 * resource, using the default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lany.banner.BannerView;
import com.lorridor.R;

public abstract class GoodsDetaiBodyBinding extends ViewDataBinding {
  /**
   * Nested binding for the coupon section; it is registered as contained in the constructor so it
   * refreshes together with this binding.
   */
  @NonNull
  public final GoodsDetailCustomGoodsCouponBinding customGoodsCoupon;

  @NonNull
  public final GoodsDetailTitleViewTitleBinding titleView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final TextView moreText;

  /**
   * Written by the subclass's setTitle; getTitle returns it exactly as stored, possibly null.
   */
  @Bindable
  public String mTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, possibly null.
   */
  @Bindable
  public GoodsDetailVM mViewModel;

  /**
   * Each view argument comes from the inflated layout and is stored once in a final field, so the
   * references stay fixed for the life of this binding.
   */
  public GoodsDetaiBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsDetailCustomGoodsCouponBinding customGoodsCoupon,
      GoodsDetailTitleViewTitleBinding titleView, ImageView image, View dividerTop,
      View dividerBottom, BannerView banner, TextView subtitle, RecyclerView recyclerView,
      TextView originalPrice, TextView salesText, SimpleDraweeView photo, TextView shopName,
      TextView shipping, TextView sales, TextView rating, TextView commentCount, View lineOne,
      View lineTwo, View lineThree, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customGoodsCoupon = customGoodsCoupon;
    // Makes the included binding's rebind requests go through this binding, so the coupon section
    // updates in the same pass as the body.
    setContainedBinding(this.customGoodsCoupon);
    this.titleView = titleView;
    // Same registration for the title section, which would otherwise refresh on its own schedule.
    setContainedBinding(this.titleView);
    this.image = image;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.banner = banner;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.originalPrice = originalPrice;
    this.salesText = salesText;
    this.photo = photo;
    this.shopName = shopName;
    this.shipping = shipping;
    this.sales = sales;
    this.rating = rating;
    this.commentCount = commentCount;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.moreText = moreText;
  }

  /**
   * The subclass decides how a new title reaches the views; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass decides how the view model is stored and bound; null is accepted.
   */
  public abstract void setViewModel(@Nullable GoodsDetailVM viewModel);

  @Nullable
  public GoodsDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsDetaiBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and inflates goods_detai_body into root,
    // attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetaiBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetaiBodyBinding>inflateInternal(inflater, R.layout.goods_detai_body, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetaiBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetaiBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied and the caller
    // must add the root view itself.
    return ViewDataBinding.<GoodsDetaiBodyBinding>inflateInternal(inflater, R.layout.goods_detai_body, null, false, component);
  }

  public static GoodsDetaiBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetaiBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated goods_detai_body layout for this binding
    // to apply.
    return (GoodsDetaiBodyBinding)bind(component, view, R.layout.goods_detai_body);
  }
}
