/*
 * Declares the binding for the vh_rank_detial_item layout. It holds the nine views a row exposes,
 * which a subclass passes to the constructor, and the item, position and view-model variables,
 * whose setters are abstract. Static factories inflate the layout or wrap an existing view, using
 * the default binding component unless one is given.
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

import com.belrilin.entity.ListInfoBean;
import com.belrilin.modules.detail.viewmodel.RankListDetialVM;
import com.lorridor.R;
import com.lorridor.ui.widget.NewFlowDetailTextView;

public abstract class VhRankDetialItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers can use them directly
   * without looking them up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final NewFlowDetailTextView flowDetail;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView scoreView;

  /**
   * Bindable variables are written by the subclass setters, and the getters return the last stored
   * value, which is null until set.
   */
  @Bindable
  public ListInfoBean mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public RankListDetialVM mViewModel;

  /**
   * The base class records the root and the local field count first, then each view argument is
   * stored in its matching final field.
   */
  public VhRankDetialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout rankContainer, NewFlowDetailTextView flowDetail,
      TextView titleView, TextView subtitleView, TextView tagView, TextView priceView,
      TextView countView, TextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rankContainer = rankContainer;
    this.flowDetail = flowDetail;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.priceView = priceView;
    this.countView = countView;
    this.scoreView = scoreView;
  }

  public abstract void setItem(@Nullable ListInfoBean item);

  @Nullable
  public ListInfoBean getItem() {
    return mItem;
  }

  /**
   * The position is boxed so that it can stay null until it is set.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable RankListDetialVM viewModel);

  @Nullable
  public RankListDetialVM getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate variant reaches inflateInternal with vh_rank_detial_item; variants without a
   * component argument use DataBindingUtil's default.
   */
  @NonNull
  public static VhRankDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhRankDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhRankDetialItemBinding>inflateInternal(inflater, R.layout.vh_rank_detial_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhRankDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @Deprecated
  @NonNull
  public static VhRankDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhRankDetialItemBinding>inflateInternal(inflater, R.layout.vh_rank_detial_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from vh_rank_detial_item.
   */
  public static VhRankDetialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhRankDetialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vh_rank_detial_item.
    return (VhRankDetialItemBinding)bind(component, view, R.layout.vh_rank_detial_item);
  }
}
