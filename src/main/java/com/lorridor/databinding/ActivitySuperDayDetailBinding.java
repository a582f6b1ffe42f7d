/*
 * Declares the typed binding for the super day detail layout. It holds eleven view references: the
 * header, back and share images, bottom, content and empty sections, refresh layout, list, title
 * and count texts, and root layout. It also carries two bound variables: a SuperDayDetailActivity
 * and a SuperDayDetailPresenter kept in mViewModel. Instances come from the static inflate and
 * bind methods, which use R.layout.activity_super_day_detail. When no component is given, those
 * methods use DataBindingUtil's default component. Both variable setters are abstract, so a
 * subclass decides how setting them schedules a rebind.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.college.view.activity.SuperDayDetailActivity;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

import app.college.presenter.SuperDayDetailPresenter;

public abstract class ActivitySuperDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView countText;

  @Bindable
  public SuperDayDetailActivity mActivity;

  /**
   * Both bindable fields stay null until their setters run, so both getters may return null.
   */
  @Bindable
  public SuperDayDetailPresenter mViewModel;

  /**
   * The views are passed in already resolved and kept as final references; this constructor looks
   * nothing up itself. _localFieldCount goes to ViewDataBinding and sets how many observable slots
   * a subclass may register.
   */
  public ActivitySuperDayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ImageView backImage, ImageView shareImage,
      LinearLayout bottomLayout, LinearLayout contentLayout, LinearLayout emptyLayout,
      MySmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView titleText,
      RelativeLayout rootLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.countText = countText;
  }

  public abstract void setActivity(@Nullable SuperDayDetailActivity activity);

  @Nullable
  public SuperDayDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SuperDayDetailPresenter viewModel);

  @Nullable
  public SuperDayDetailPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuperDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take a component are where inflation happens; the others only
    // supply DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivitySuperDayDetailBinding>inflateInternal(inflater, R.layout.activity_super_day_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivitySuperDayDetailBinding>inflateInternal(inflater, R.layout.activity_super_day_detail, null, false, component);
  }

  public static ActivitySuperDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperDayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, found by its layout id.
    return (ActivitySuperDayDetailBinding)bind(component, view, R.layout.activity_super_day_detail);
  }
}
