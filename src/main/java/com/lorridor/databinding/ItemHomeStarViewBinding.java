/*
 * Declares the bindable inputs of the home-star item layout (a HotUserInfo, a position, a rank and
 * a DKHomeViewModel), each with a getter here and an abstract setter for the concrete binding to
 * implement. The static inflate overloads create the item_home_star_view layout, and bind attaches
 * to an existing view of it. The short forms use DataBindingUtil's default component and delegate
 * to the deprecated forms that accept a component explicitly.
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

import com.belrilin.doukuai.bean.HotUserInfo;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;
import com.lorridor.R;

public abstract class ItemHomeStarViewBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields, and the getters below return them as stored,
   * including null.
   */
  @Bindable
  public HotUserInfo mUserInfo;

  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mRank;

  @Bindable
  public DKHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will register with the
   * base class.
   */
  public ItemHomeStarViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfo(@Nullable HotUserInfo UserInfo);

  @Nullable
  public HotUserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Rank is kept separate from position, so each can be set on its own.
   */
  public abstract void setRank(@Nullable Integer Rank);

  @Nullable
  public Integer getRank() {
    return mRank;
  }

  public abstract void setViewModel(@Nullable DKHomeViewModel ViewModel);

  @Nullable
  public DKHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root, or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStarViewBinding>inflateInternal(inflater, R.layout.item_home_star_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root view carries no parent layout params.
    return ViewDataBinding.<ItemHomeStarViewBinding>inflateInternal(inflater, R.layout.item_home_star_view, null, false, component);
  }

  public static ItemHomeStarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_star_view, and the base result is cast to this
    // type.
    return (ItemHomeStarViewBinding)bind(component, view, R.layout.item_home_star_view);
  }
}
