/*
 * Abstract data binding for the super_day_detail_item layout. It holds final references to
 * thirteen views from that layout: a NewPicWallView, two RelativeLayouts, three Fresco
 * SimpleDraweeViews and seven TextViews. It also holds one bindable SuperDayDetailItemView. The
 * inflate and bind overloads hand this layout id to ViewDataBinding, which returns the concrete
 * subclass. The item-view setter is abstract, so the subclass decides how a new item view reaches
 * these views.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superdaydetail.NewPicWallView;
import com.college.view.ui.superdaydetail.SuperDayDetailItemView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public abstract class SuperDayDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final NewPicWallView picWallView;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final SimpleDraweeView imageOne;

  @NonNull
  public final SimpleDraweeView imageTwo;

  @NonNull
  public final SimpleDraweeView imageThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Last value given to the subclass setter; getItemView returns it as stored, and it is null
   * until set.
   */
  @Bindable
  public SuperDayDetailItemView mItemView;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two arguments of
   * the same type, such as two of the seven TextViews, still compiles but binds the wrong views.
   */
  public SuperDayDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewPicWallView picWallView, RelativeLayout layoutLeft, RelativeLayout layoutRight,
      SimpleDraweeView imageOne, SimpleDraweeView imageTwo, SimpleDraweeView imageThree,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.picWallView = picWallView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  public abstract void setItemView(@Nullable SuperDayDetailItemView itemView);

  @Nullable
  public SuperDayDetailItemView getItemView() {
    return mItemView;
  }

  @NonNull
  public static SuperDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates super_day_detail_item and returns its binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<SuperDayDetailItemBinding>inflateInternal(inflater, R.layout.super_day_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuperDayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params.
    return ViewDataBinding.<SuperDayDetailItemBinding>inflateInternal(inflater, R.layout.super_day_detail_item, null, false, component);
  }

  public static SuperDayDetailItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperDayDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of super_day_detail_item.
    return (SuperDayDetailItemBinding)bind(component, view, R.layout.super_day_detail_item);
  }
}
