/*
 * Base type of the home tab item binding. It holds the two text views of the new_home_tab_item
 * layout and three bindable variables (a TagBar, a tab index and a NewHomeViewModel). The static
 * inflate and bind methods create instances; the subclass implements the setters that trigger
 * rebinding.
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

import com.belrilin.modules.home.viewmodel.NewHomeViewModel;
import com.lorridor.R;
import com.lorridor.bean.TagBar;

public abstract class NewHomeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView titleView;

  /**
   * The getters return these fields directly; only the subclass setters change them and schedule a
   * view update.
   */
  @Bindable
  public TagBar mTagBar;

  @Bindable
  public Integer mTabIndex;

  @Bindable
  public NewHomeViewModel mViewModel;

  /**
   * The views are passed in already resolved from the layout, and _localFieldCount sets how many
   * observable slots the subclass may register.
   */
  public NewHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.titleView = titleView;
  }

  /**
   * A setter is abstract because each one must also mark the matching dirty bit, which only the
   * subclass knows.
   */
  public abstract void setTagBar(@Nullable TagBar TagBar);

  @Nullable
  public TagBar getTagBar() {
    return mTagBar;
  }

  public abstract void setTabIndex(@Nullable Integer TabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setViewModel(@Nullable NewHomeViewModel ViewModel);

  @Nullable
  public NewHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component delegate to the deprecated ones, passing the default binding
   * component.
   */
  @NonNull
  public static NewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; passing null and false, as the
   * two-argument form does, leaves the view detached.
   */
  @Deprecated
  @NonNull
  public static NewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewHomeTabItemBinding>inflateInternal(inflater, R.layout.new_home_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewHomeTabItemBinding>inflateInternal(inflater, R.layout.new_home_tab_item, null, false, component);
  }

  /**
   * bind wraps an existing inflated view of this layout instead of inflating a new one.
   */
  public static NewHomeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewHomeTabItemBinding)bind(component, view, R.layout.new_home_tab_item);
  }
}
