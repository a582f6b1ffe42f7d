/*
 * Defines the shared type for the fragment_home_miao_sha binding. It exposes three views from the
 * layout as final fields set once by the constructor: a header image, a MySmartRefreshLayout and a
 * RecyclerView. It also holds a HomeMiaoShaViewModel slot whose setter is left to a subclass. All
 * inflate and bind overloads end at R.layout.fragment_home_miao_sha, and the short forms pass the
 * default binding component.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class FragmentHomeMiaoShaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  /**
   * Found through its id in the layout; the implementing class binds no values to it.
   */
  @NonNull
  public final MySmartRefreshLayout mySmartRefreshLayout;

  /**
   * Receives the adapter that is built from the view model's items and item binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read through getViewModel; setViewModel is abstract, so recording the change and rebinding is
   * left to the subclass.
   */
  @Bindable
  public HomeMiaoShaViewModel mViewModel;

  /**
   * The subclass passes in the views after mapping them from the inflated tree, and the fields
   * never change afterwards.
   */
  public FragmentHomeMiaoShaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, MySmartRefreshLayout mySmartRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeMiaoShaViewModel viewModel);

  @Nullable
  public HomeMiaoShaViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentHomeMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMiaoShaBinding>inflateInternal(inflater, R.layout.fragment_home_miao_sha, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentHomeMiaoShaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMiaoShaBinding>inflateInternal(inflater, R.layout.fragment_home_miao_sha, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_miao_sha.
   */
  public static FragmentHomeMiaoShaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMiaoShaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMiaoShaBinding)bind(component, view, R.layout.fragment_home_miao_sha);
  }
}
