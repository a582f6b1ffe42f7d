/*
 * Declares the bindable inputs of the home-menu item layout (a Menu, a position and a
 * DKMenuViewModel), with getters here and setters left to the concrete binding. The static inflate
 * and bind methods all resolve to the item_home_menu layout. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component explicitly.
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

import com.belrilin.doukuai.bean.Menu;
import com.belrilin.doukuai.ui.home.DKMenuViewModel;
import com.lorridor.R;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  /**
   * These fields are written by the subclass setters and read back both by the getters and by the
   * subclass during binding.
   */
  @Bindable
  public Menu mMenu;

  @Bindable
  public Integer mPosition;

  @Bindable
  public DKMenuViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable Menu Menu);

  @Nullable
  public Menu getMenu() {
    return mMenu;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable DKMenuViewModel ViewModel);

  @Nullable
  public DKMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies layout params if it is present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from item_home_menu, and the result is cast
    // to this type.
    return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
  }
}
