/*
 * Declares the typed binding for the goods detail layout. It holds the bottom bar, the included
 * top bar binding, two ad image views, the status bar view, the list and the allowance text. It
 * also carries two bound variables: an RfGoodsDetailActivity and a GoodsDetailVM. Static inflate
 * and bind methods create it from R.layout.activity_rf_goods_detail, and the shorter overloads
 * supply DataBindingUtil's default component. Both variable setters are abstract and are
 * implemented by ActivityRfGoodsDetailBindingImpl.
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
import com.belrilin.modules.detail.activity.RfGoodsDetailActivity;
import com.belrilin.modules.detail.view.GoodsDetailBottomView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class ActivityRfGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final GoodsDetailBottomView bottomView;

  /**
   * The top bar is the nested binding of an included layout rather than a plain view, which is why
   * the constructor registers it as contained.
   */
  @NonNull
  public final GoodsDetaiTopBarBinding topBar;

  @NonNull
  public final ImageView closeAdImage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView adImage;

  @NonNull
  public final TextView allowanceView;

  @Bindable
  public RfGoodsDetailActivity mActivity;

  @Bindable
  public GoodsDetailVM mViewModel;

  public ActivityRfGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsDetailBottomView bottomView, GoodsDetaiTopBarBinding topBar, ImageView closeAdImage,
      View statusBar, RecyclerView recyclerView, SimpleDraweeView adImage, TextView allowanceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.topBar = topBar;
    // Makes this binding the top bar's container, so rebind requests from the nested binding are
    // routed through this parent.
    setContainedBinding(this.topBar);
    this.closeAdImage = closeAdImage;
    this.statusBar = statusBar;
    this.recyclerView = recyclerView;
    this.adImage = adImage;
    this.allowanceView = allowanceView;
  }

  /**
   * mActivity and mViewModel stay null until their setters run, so both getters may return null.
   */
  public abstract void setActivity(@Nullable RfGoodsDetailActivity activity);

  @Nullable
  public RfGoodsDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GoodsDetailVM viewModel);

  @Nullable
  public GoodsDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRfGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRfGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRfGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_rf_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRfGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRfGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityRfGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_rf_goods_detail, null, false, component);
  }

  public static ActivityRfGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRfGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, found by its layout id.
    return (ActivityRfGoodsDetailBinding)bind(component, view, R.layout.activity_rf_goods_detail);
  }
}
