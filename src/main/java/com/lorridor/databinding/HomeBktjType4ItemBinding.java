/*
 * Declares the binding type for home_bktj_type4_item, carrying two bindable variables, an AdImage
 * and a HomeMiaoShaViewModel, and no view fields; a concrete subclass implements both setters.
 * Static inflate and bind factories create bindings, with the shorter overloads adding
 * DataBindingUtil's default component before delegating.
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

import com.belrilin.entity.home.AdImage;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;

public abstract class HomeBktjType4ItemBinding extends ViewDataBinding {
  @Bindable
  public AdImage mAdImage;

  @Bindable
  public HomeMiaoShaViewModel mViewModel;

  /**
   * The subclass passes its observable field count; no views are handed up to this type.
   */
  public HomeBktjType4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdImage(@Nullable AdImage adImage);

  @Nullable
  public AdImage getAdImage() {
    // Returns what setAdImage stored, or null before it is called.
    return mAdImage;
  }

  public abstract void setViewModel(@Nullable HomeMiaoShaViewModel viewModel);

  @Nullable
  public HomeMiaoShaViewModel getViewModel() {
    // Returns what setViewModel stored, or null before it is called.
    return mViewModel;
  }

  @NonNull
  public static HomeBktjType4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBktjType4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which XML every binding from this factory inflates.
    return ViewDataBinding.<HomeBktjType4ItemBinding>inflateInternal(inflater, R.layout.home_bktj_type4_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBktjType4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBktjType4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached.
    return ViewDataBinding.<HomeBktjType4ItemBinding>inflateInternal(inflater, R.layout.home_bktj_type4_item, null, false, component);
  }

  public static HomeBktjType4ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBktjType4ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_bktj_type4_item.
    return (HomeBktjType4ItemBinding)bind(component, view, R.layout.home_bktj_type4_item);
  }
}
