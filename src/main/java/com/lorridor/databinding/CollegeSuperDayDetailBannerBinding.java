/*
 * Declares the typed binding for the college_super_day_detail_banner layout. It exposes the banner
 * ScrollViewPager and the index and total text views alongside a bindable SuperDayDetailBanner.
 * Its static inflate and bind overloads pass the default binding component, or a given one, to the
 * library's inflate and bind calls keyed by this layout's resource id. The abstract
 * setDetailBanner leaves storing the banner, and any rebind it triggers, to a subclass.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superdaydetail.SuperDayDetailBanner;
import com.lany.banner.ScrollViewPager;
import com.lorridor.R;

public abstract class CollegeSuperDayDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final ScrollViewPager bannerPager;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView totalText;

  /**
   * getDetailBanner reads this field back. It is assigned by the subclass's setDetailBanner.
   */
  @Bindable
  public SuperDayDetailBanner mDetailBanner;

  public CollegeSuperDayDetailBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollViewPager bannerPager, TextView indexText, TextView totalText) {
    // The subclass passes views it pulled from the mapped layout. They are stored once, and
    // because the fields are final they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.indexText = indexText;
    this.totalText = totalText;
  }

  public abstract void setDetailBanner(@Nullable SuperDayDetailBanner detailBanner);

  @Nullable
  public SuperDayDetailBanner getDetailBanner() {
    return mDetailBanner;
  }

  @NonNull
  public static CollegeSuperDayDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding tied to the new view. attachToRoot takes
    // effect only when root is non-null.
    return ViewDataBinding.<CollegeSuperDayDetailBannerBinding>inflateInternal(inflater, R.layout.college_super_day_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeSuperDayDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<CollegeSuperDayDetailBannerBinding>inflateInternal(inflater, R.layout.college_super_day_detail_banner, null, false, component);
  }

  public static CollegeSuperDayDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeSuperDayDetailBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from college_super_day_detail_banner.
    return (CollegeSuperDayDetailBannerBinding)bind(component, view, R.layout.college_super_day_detail_banner);
  }
}
