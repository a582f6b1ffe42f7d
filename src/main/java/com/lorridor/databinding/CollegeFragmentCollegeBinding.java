/*
 * Declares the typed handle for the college_fragment_college layout: nine views held as final
 * fields, a bindable fragment variable, and static factories that inflate the layout or bind an
 * existing view. The subclass passes the looked-up views through the constructor and implements
 * setFragment. The factories without a component pass DataBindingUtil's default component to their
 * deprecated overloads, and those hand the layout id to ViewDataBinding so it builds the matching
 * subclass.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.college.view.fragment.CollegeFragment;
import com.lorridor.R;

public abstract class CollegeFragmentCollegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final View tabView1;

  @NonNull
  public final View tabView2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getFragment; the subclass's setFragment writes it and schedules a rebind.
   */
  @Bindable
  public CollegeFragment fragment;

  /**
   * _localFieldCount is the number of observables the subclass watches. This constructor only
   * stores the views it receives and looks none up itself.
   */
  public CollegeFragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, RelativeLayout titleBar, ImageView imgRight, View statusBar,
      TextView tabText1, TextView tabText2, View tabView1, View tabView2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.titleBar = titleBar;
    this.imgRight = imgRight;
    this.statusBar = statusBar;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable CollegeFragment fragment);

  @Nullable
  public CollegeFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static CollegeFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CollegeFragmentCollegeBinding>inflateInternal(inflater, R.layout.college_fragment_college, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollegeFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<CollegeFragmentCollegeBinding>inflateInternal(inflater, R.layout.college_fragment_college, null, false, component);
  }

  public static CollegeFragmentCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeFragmentCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a college_fragment_college layout for the binding to be of this
    // type.
    return (CollegeFragmentCollegeBinding)bind(component, view, R.layout.college_fragment_college);
  }
}
