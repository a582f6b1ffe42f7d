/*
 * Declares the binding for the vh_rank_detial_head layout. It holds a title variable and a
 * view-model variable and provides factories that inflate the layout or wrap an existing view,
 * while the setters and the view refresh are left to a subclass.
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

import com.belrilin.modules.detail.viewmodel.RankListDetialVM;
import com.lorridor.R;

public abstract class VhRankDetialHeadBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and returned as-is by the getters, so each is null until set.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public RankListDetialVM mViewModel;

  public VhRankDetialHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable RankListDetialVM viewModel);

  @Nullable
  public RankListDetialVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static VhRankDetialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here, passing vh_rank_detial_head to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static VhRankDetialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhRankDetialHeadBinding>inflateInternal(inflater, R.layout.vh_rank_detial_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static VhRankDetialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhRankDetialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhRankDetialHeadBinding>inflateInternal(inflater, R.layout.vh_rank_detial_head, null, false, component);
  }

  /**
   * The view must come from vh_rank_detial_head, since the result is cast to this binding type.
   */
  public static VhRankDetialHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhRankDetialHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhRankDetialHeadBinding)bind(component, view, R.layout.vh_rank_detial_head);
  }
}
