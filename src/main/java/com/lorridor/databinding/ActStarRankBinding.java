/*
 * Abstract binding for the act_star_rank layout. It holds final references to the app bar, header,
 * tab strip, pager and rank list, plus the bindable view model. Its static factories either
 * inflate that layout or bind a view that is already inflated. The short overloads add
 * DataBindingUtil's default component and call the deprecated overloads, which use
 * R.layout.act_star_rank through ViewDataBinding.inflateInternal or bind. A concrete subclass
 * supplies setViewModel and all the binding logic.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.belrilin.doukuai.star.StarRankActVM;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public abstract class ActStarRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View layoutBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager starPager;

  @NonNull
  public final RecyclerView rankList;

  /**
   * Only the subclass's setViewModel writes this. getViewModel reads it back, and the value may be
   * null before a view model is set.
   */
  @Bindable
  public StarRankActVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments arrive already resolved from the inflated layout.
   */
  public ActStarRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View layoutBar, LinearLayout headerLayout, TabLayout tabLayout,
      ViewPager starPager, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutBar = layoutBar;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.starPager = starPager;
    this.rankList = rankList;
  }

  public abstract void setViewModel(@Nullable StarRankActVM viewModel);

  @Nullable
  public StarRankActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActStarRankBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStarRankBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStarRankBinding>inflateInternal(inflater, R.layout.act_star_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActStarRankBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStarRankBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActStarRankBinding>inflateInternal(inflater, R.layout.act_star_rank, null, false, component);
  }

  public static ActStarRankBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStarRankBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one. The
    // cast expects the binding created for R.layout.act_star_rank.
    return (ActStarRankBinding)bind(component, view, R.layout.act_star_rank);
  }
}
