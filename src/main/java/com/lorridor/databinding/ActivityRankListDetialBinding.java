/*
 * Gives typed access to the views of the activity_rank_list_detial layout: back and share buttons,
 * refresh layout, list, header background and title, plus a bindable RankListDetialVM. A subclass
 * passes the views to the protected constructor and implements setViewModel; getViewModel reads
 * mViewModel back. The static factories all end in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id. They differ only in the parent, the attach flag and the binding
 * component.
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

import com.belrilin.modules.detail.viewmodel.RankListDetialVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityRankListDetialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  public RankListDetialVM mViewModel;

  /**
   * The parameters arrive in the order back, share, refresh layout, list, header, title, which
   * differs from the field order. Callers must follow the parameter order, or views land in the
   * wrong fields.
   */
  public ActivityRankListDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView shareButton,
      MySmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, View headerBackground,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.headerBackground = headerBackground;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RankListDetialVM viewModel);

  @Nullable
  public RankListDetialVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRankListDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityRankListDetialBinding>inflateInternal(inflater, R.layout.activity_rank_list_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores its root element's layout params.
    return ViewDataBinding.<ActivityRankListDetialBinding>inflateInternal(inflater, R.layout.activity_rank_list_detial, null, false, component);
  }

  public static ActivityRankListDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_rank_list_detial inflation, because the
    // layout id decides which binding class is built.
    return (ActivityRankListDetialBinding)bind(component, view, R.layout.activity_rank_list_detial);
  }
}
