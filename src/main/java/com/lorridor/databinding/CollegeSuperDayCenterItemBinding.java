/*
 * Declares the typed binding for the college_super_day_center_item layout. It holds final
 * references to the row's text views, image, button container, linear layout and a plain View,
 * plus a bindable SuperDayCenterView item. The constructor only stores the views that its subclass
 * pulls out of the mapped layout. The static inflate and bind overloads pass the default
 * component, or a given one, to the library calls keyed by the layout's resource id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superday.SuperDayCenterView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public abstract class CollegeSuperDayCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvxLabel;

  @NonNull
  public final View view;

  /**
   * The subclass's setItem assigns this field and schedules a rebind. Writing the public field
   * directly does neither, so the row would not refresh.
   */
  @Bindable
  public SuperDayCenterView mItem;

  public CollegeSuperDayCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countDownView, LinearLayout linearLayout,
      TextView priceText, RelativeLayout rlButton, TextView rmbText,
      SimpleDraweeView sdvImage, TextView ruleText, TextView titleText,
      TextView tvButton, TextView tvxLabel, View view) {
    // The eleven view arguments arrive in this signature's order, and the subclass must pass its
    // mapped slots in the same order or a view lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.linearLayout = linearLayout;
    this.priceText = priceText;
    this.rlButton = rlButton;
    this.rmbText = rmbText;
    this.sdvImage = sdvImage;
    this.ruleText = ruleText;
    this.titleText = titleText;
    this.tvButton = tvButton;
    this.tvxLabel = tvxLabel;
    this.view = view;
  }

  /**
   * setItem is the only path that marks the item dirty and triggers a rebind.
   */
  public abstract void setItem(@Nullable SuperDayCenterView item);

  @Nullable
  public SuperDayCenterView getItem() {
    return mItem;
  }

  @NonNull
  public static CollegeSuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding belongs to the new view. attachToRoot adds that view to root only when
    // root is non-null.
    return ViewDataBinding.<CollegeSuperDayCenterItemBinding>inflateInternal(inflater, R.layout.college_super_day_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeSuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached for the caller to place.
    return ViewDataBinding.<CollegeSuperDayCenterItemBinding>inflateInternal(inflater, R.layout.college_super_day_center_item, null, false, component);
  }

  public static CollegeSuperDayCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeSuperDayCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from college_super_day_center_item.
    return (CollegeSuperDayCenterItemBinding)bind(component, view, R.layout.college_super_day_center_item);
  }
}
