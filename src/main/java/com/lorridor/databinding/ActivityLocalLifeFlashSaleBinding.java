/*
 * Gives typed access to the views of the activity_local_life_flash_sale layout: back and title
 * images, tab background, action text, divider, tab list, tip text and pager, plus a bindable
 * LocalLifeFlashSaleVM. The concrete subclass supplies the views through the protected constructor
 * and implements setViewModel, which schedules a rebind. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with this layout's resource id. They differ only
 * in the parent, the attach flag and the binding component.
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
import androidx.viewpager.widget.ViewPager;

import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleVM;
import com.lorridor.R;

public abstract class ActivityLocalLifeFlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs. The subclass checks for null before each read and before each
   * click it forwards.
   */
  @Bindable
  public LocalLifeFlashSaleVM viewModel;

  public ActivityLocalLifeFlashSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView titleIcon, View tabBackground,
      TextView actionButton, View divider, RecyclerView tabList, TextView tipText,
      ViewPager viewPager) {
    // The subclass passes 3 here, one slot per observed value: the selected tab field, that tab's
    // select flag and the tab list.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleIcon = titleIcon;
    this.tabBackground = tabBackground;
    this.actionButton = actionButton;
    this.divider = divider;
    this.tabList = tabList;
    this.tipText = tipText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LocalLifeFlashSaleVM viewModel);

  @Nullable
  public LocalLifeFlashSaleVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalLifeFlashSaleBinding>inflateInternal(inflater, R.layout.activity_local_life_flash_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalLifeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores the layout params of its root element.
    return ViewDataBinding.<ActivityLocalLifeFlashSaleBinding>inflateInternal(inflater, R.layout.activity_local_life_flash_sale, null, false, component);
  }

  public static ActivityLocalLifeFlashSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalLifeFlashSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the root of an activity_local_life_flash_sale inflation; the layout id
    // decides which binding class is built.
    return (ActivityLocalLifeFlashSaleBinding)bind(component, view, R.layout.activity_local_life_flash_sale);
  }
}
