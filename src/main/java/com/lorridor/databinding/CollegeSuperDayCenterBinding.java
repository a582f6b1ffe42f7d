/*
 * Declares the typed binding for the college_super_day_center layout, which holds a bindable
 * SuperDayCenterView and offers static ways to inflate that layout or bind an existing view. Each
 * inflate and bind overload without a component argument passes the default binding component to
 * the matching overload that takes one. That overload then works from the layout's resource id.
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

import com.college.view.ui.superday.SuperDayCenterView;
import com.lorridor.R;

public abstract class CollegeSuperDayCenterBinding extends ViewDataBinding {
  @Bindable
  public SuperDayCenterView mCenterView;

  /**
   * _localFieldCount is how many observable slots the concrete subclass watches.
   */
  public CollegeSuperDayCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting the view also schedules a rebind, while getCenterView
   * only reads mCenterView back.
   */
  public abstract void setCenterView(@Nullable SuperDayCenterView centerView);

  @Nullable
  public SuperDayCenterView getCenterView() {
    return mCenterView;
  }

  @NonNull
  public static CollegeSuperDayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The returned binding is the
    // one the library maps to this layout id.
    return ViewDataBinding.<CollegeSuperDayCenterBinding>inflateInternal(inflater, R.layout.college_super_day_center, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeSuperDayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeSuperDayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and no container is used for the root's layout params.
    return ViewDataBinding.<CollegeSuperDayCenterBinding>inflateInternal(inflater, R.layout.college_super_day_center, null, false, component);
  }

  public static CollegeSuperDayCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeSuperDayCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from college_super_day_center.
    return (CollegeSuperDayCenterBinding)bind(component, view, R.layout.college_super_day_center);
  }
}
