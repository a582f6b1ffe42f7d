/*
 * Declares the binding type for the home_banner_2_view layout, holding the banner view and the
 * bindable bannerAndTwoView variable whose setter a concrete subclass supplies. Static inflate and
 * bind methods create a binding or attach one to an existing view. Each overload without a
 * component argument adds DataBindingUtil's default component and forwards to its component-taking
 * counterpart.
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

import com.belrilin.modules.home.view.HomeBannerAndTwoView;
import com.lany.banner.BannerView;
import com.lorridor.R;

public abstract class HomeBanner2ViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @Bindable
  public HomeBannerAndTwoView mBannerAndTwoView;

  /**
   * The subclass supplies its observable field count and the BannerView it located in the inflated
   * hierarchy.
   */
  public HomeBanner2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setBannerAndTwoView(@Nullable HomeBannerAndTwoView bannerAndTwoView);

  @Nullable
  public HomeBannerAndTwoView getBannerAndTwoView() {
    // Returns the value last stored by the subclass setter, or null before any call.
    return mBannerAndTwoView;
  }

  @NonNull
  public static HomeBanner2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBanner2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties every binding from this factory to home_banner_2_view.
    return ViewDataBinding.<HomeBanner2ViewBinding>inflateInternal(inflater, R.layout.home_banner_2_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBanner2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBanner2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<HomeBanner2ViewBinding>inflateInternal(inflater, R.layout.home_banner_2_view, null, false, component);
  }

  public static HomeBanner2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBanner2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from home_banner_2_view.
    return (HomeBanner2ViewBinding)bind(component, view, R.layout.home_banner_2_view);
  }
}
