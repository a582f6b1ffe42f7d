/*
 * Declares the typed binding for one feedback image tile. It exposes the divider view and two
 * bindable variables: the image Uri to display and the FeedbackViewModel. Callers build it through
 * the inflate overloads or attach it to an existing view with bind, and all of them use
 * R.layout.feedback_image_item. The concrete subclass loads the Uri into the tile and uses the
 * divider view as the control that asks the view model to remove that image.
 */
package com.lorridor.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel;
import com.lorridor.R;

public abstract class FeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  public Uri mImageUri;

  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * divider is passed in by the subclass after it has looked up its views.
   */
  public FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Implementations store the Uri and schedule a rebind that reloads the tile's image.
   */
  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  /**
   * The model is used only when the divider view is tapped.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tile only takes root's layout params and is returned unattached.
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, R.layout.feedback_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tile gets no container layout params.
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, R.layout.feedback_image_item, null, false, component);
  }

  public static FeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from feedback_image_item.
    return (FeedbackImageItemBinding)bind(component, view, R.layout.feedback_image_item);
  }
}
