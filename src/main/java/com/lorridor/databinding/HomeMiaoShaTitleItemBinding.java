/*
 * Declares the typed binding for a single category tab item. It holds the bindable category and
 * view model, exposes the item's one TextView, and provides static factories that inflate
 * home_miao_sha_title_item or bind an existing view. The implementation supplies the setters and
 * draws the tab from the category's title and selection value.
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

import com.belrilin.entity.home.Category;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;

public abstract class HomeMiaoShaTitleItemBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setCategory, which also queues a rebind.
   */
  @Bindable
  public Category mCategory;

  /**
   * Stored by the implementation's setViewModel, which raises no change bit.
   */
  @Bindable
  public HomeMiaoShaViewModel mViewModel;

  /**
   * The item's only view, handed in by the implementation from binding index 0, which is the
   * layout root.
   */
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public HomeMiaoShaTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setCategory(@Nullable Category Category);

  public abstract void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @Nullable
  public HomeMiaoShaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMiaoShaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMiaoShaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout parameters.
    return ViewDataBinding.<HomeMiaoShaTitleItemBinding>inflateInternal(inflater, R.layout.home_miao_sha_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMiaoShaTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMiaoShaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMiaoShaTitleItemBinding>inflateInternal(inflater, R.layout.home_miao_sha_title_item, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below performs the bind and cast.
   */
  public static HomeMiaoShaTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMiaoShaTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from home_miao_sha_title_item.
    return (HomeMiaoShaTitleItemBinding)bind(component, view, R.layout.home_miao_sha_title_item);
  }
}
