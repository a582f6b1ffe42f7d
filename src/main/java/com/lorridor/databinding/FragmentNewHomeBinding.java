/*
 * Declares the binding type for the fragment_new_home layout. It holds final references to
 * eighteen views, handed in by a subclass constructor, and three bindable variables (view model,
 * FragmentManager and fragment) whose setters a subclass must implement. Static factories inflate
 * that layout or bind an existing view of it. Callers get an instance from inflate or bind and
 * then set the variables; the views can be used as soon as the factory returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.belrilin.modules.app.view.ui.AppMenuView;
import com.belrilin.modules.app.view.ui.IndexPlaceholderView;
import com.belrilin.modules.app.view.ui.IndexTopView;
import com.belrilin.modules.home.fragment.BaseHomeFragment;
import com.belrilin.modules.home.view.HomeBannerView;
import com.belrilin.modules.home.viewmodel.NewHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorridor.R;
import com.lorridor.ui.widget.divider.MarqueeTextView;

/**
 * Subclasses supply the concrete setters and the binding logic; this class only stores the views
 * and variable values.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppMenuView appMenuView;

  @NonNull
  public final SimpleDraweeView topImage;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final IndexPlaceholderView indexPlaceholderView;

  @NonNull
  public final IndexTopView indexTopView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MarqueeTextView noticeText;

  /**
   * Read through getViewModel. Assigning the field directly bypasses the subclass's setViewModel.
   */
  @Bindable
  public NewHomeViewModel mViewModel;

  @Bindable
  public FragmentManager mFragmentManager;

  @Bindable
  public BaseHomeFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register. The views arrive already found, so this constructor only stores them and does no
   * lookup.
   */
  public FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, AppMenuView appMenuView,
      SimpleDraweeView topImage, LinearLayout categoryLayout, HomeBannerView homeBannerView,
      ViewPager viewPager, IndexPlaceholderView indexPlaceholderView, IndexTopView indexTopView,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      SimpleDraweeView logoImage, SimpleDraweeView backgroundImage, View statusBarView,
      RecyclerView recyclerView, TextView titleText, MarqueeTextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.appMenuView = appMenuView;
    this.topImage = topImage;
    this.categoryLayout = categoryLayout;
    this.homeBannerView = homeBannerView;
    this.viewPager = viewPager;
    this.indexPlaceholderView = indexPlaceholderView;
    this.indexTopView = indexTopView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.statusBarView = statusBarView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.noticeText = noticeText;
  }

  /**
   * Implemented by a subclass, which decides what is rebound when the value changes.
   */
  public abstract void setViewModel(@Nullable NewHomeViewModel viewModel);

  @Nullable
  public NewHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setFragment(@Nullable BaseHomeFragment fragment);

  @Nullable
  public BaseHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_home and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_new_home layout, and the default component is used.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_new_home and casts the result to this type.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
