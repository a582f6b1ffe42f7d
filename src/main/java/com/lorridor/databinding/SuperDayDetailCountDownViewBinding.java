/*
 * Declares the binding type for layout super_day_detail_count_down_view. It exposes nine child
 * views as final fields and one bindable variable, a SuperDayDetailCountDownView, whose setter a
 * subclass implements. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete binding. Unless a component is given, they also pass the default
 * DataBindingComponent.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superdaydetail.SuperDayDetailCountDownView;
import com.lorridor.R;

public abstract class SuperDayDetailCountDownViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass has mapped.
   */
  @NonNull
  public final TextView countTitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  /**
   * Set by the subclass's setCountDownView; getCountDownView returns it unchanged.
   */
  @Bindable
  public SuperDayDetailCountDownView mCountDownView;

  /**
   * The parameters come in a different order from the field declarations, with priceText before
   * originalPriceText, so callers must follow this signature.
   */
  public SuperDayDetailCountDownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countTitleText, ImageView iconImage, TextView priceText,
      TextView originalPriceText, ProgressBar progressBar, TextView titleText, TextView dayText,
      TextView hourText, TextView minuteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTitleText = countTitleText;
    this.iconImage = iconImage;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
  }

  public abstract void setCountDownView(@Nullable SuperDayDetailCountDownView countDownView);

  @Nullable
  public SuperDayDetailCountDownView getCountDownView() {
    return mCountDownView;
  }

  @NonNull
  public static SuperDayDetailCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperDayDetailCountDownViewBinding>inflateInternal(inflater, R.layout.super_day_detail_count_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperDayDetailCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root itself.
    return ViewDataBinding.<SuperDayDetailCountDownViewBinding>inflateInternal(inflater, R.layout.super_day_detail_count_down_view, null, false, component);
  }

  public static SuperDayDetailCountDownViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailCountDownViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (SuperDayDetailCountDownViewBinding)bind(component, view, R.layout.super_day_detail_count_down_view);
  }
}
