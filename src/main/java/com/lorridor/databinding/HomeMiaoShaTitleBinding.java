/*
 * Declares the typed binding for the three-tab title layout. It holds the bindable title and view
 * model used by the generated implementation and declares their setters. Static factories inflate
 * home_miao_sha_title or bind an existing view. The non-deprecated factories pass the library's
 * default component to the deprecated overloads, which perform the work.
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

import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;

public abstract class HomeMiaoShaTitleBinding extends ViewDataBinding {
  /**
   * Stored by the implementation's setTitle, which raises no change bit for it.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public HomeMiaoShaViewModel mViewModel;

  public HomeMiaoShaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public HomeMiaoShaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMiaoShaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overload below performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMiaoShaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<HomeMiaoShaTitleBinding>inflateInternal(inflater, R.layout.home_miao_sha_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMiaoShaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMiaoShaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeMiaoShaTitleBinding>inflateInternal(inflater, R.layout.home_miao_sha_title, null, false, component);
  }

  public static HomeMiaoShaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMiaoShaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from home_miao_sha_title.
    return (HomeMiaoShaTitleBinding)bind(component, view, R.layout.home_miao_sha_title);
  }
}
