/*
 * Declares the binding for the activity_feed_back_new layout. It holds ten view references, passed
 * in by a subclass constructor, and a bindable FeedbackViewModel. The static inflate and bind
 * overloads all resolve to that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones that take it explicitly.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel;
import com.lorridor.R;

/**
 * Abstract because setViewModel, and the work of applying the view model to the views, belong to a
 * concrete subclass.
 */
public abstract class ActivityFeedBackNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final TextView hintText;

  /**
   * Read through getViewModel and written by the subclass's setViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout and the number of observed fields it
   * tracks; all ten are stored once and never reassigned.
   */
  public ActivityFeedBackNewBinding(Object _bindingComponent, View _root, int
      _localFieldCount, EditText contentEditText, RecyclerView imageList, View dividerView,
      TextView submitText, ImageView addImageButton, ImageView closeButton, TextView countText,
      TextView titleText, RecyclerView contactList, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.imageList = imageList;
    this.dividerView = dividerView;
    this.submitText = submitText;
    this.addImageButton = addImageButton;
    this.closeButton = closeButton;
    this.countText = countText;
    this.titleText = titleText;
    this.contactList = contactList;
    this.hintText = hintText;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedBackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes the explicit component to inflateInternal with a null parent and attachToRoot false.
    return (ActivityFeedBackNewBinding)inflateInternal(inflater, R.layout.activity_feed_back_new, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here or above, always using R.layout.activity_feed_back_new.
    return (ActivityFeedBackNewBinding)inflateInternal(inflater, R.layout.activity_feed_back_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, rather than inflating a new one.
   */
  public static ActivityFeedBackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which layout the view came from.
    return (ActivityFeedBackNewBinding)bind(bindingComponent, view, R.layout.activity_feed_back_new);
  }
}
