/*
 * Declares the typed view holder for the watermark fragment layout, exposing thirteen views as
 * final fields and keeping the current WatermarkVM in a bindable field. The static inflate and
 * bind overloads all end in ViewDataBinding with R.layout.fragment_watermark, and they fill in
 * DataBindingUtil's default component when the caller gives none. How a view model is stored and
 * pushed into the views is left to a subclass, which must implement setViewModel.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkVM;
import com.lorridor.R;

public abstract class FragmentWatermarkBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final View panelOne;

  @NonNull
  public final View panelThree;

  @NonNull
  public final View panelTwo;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * Null until a view model is set; getViewModel returns it as it stands.
   */
  @Bindable
  public WatermarkVM mViewModel;

  /**
   * Takes views that have already been located and passes the component, root view and count of
   * observed fields up to ViewDataBinding. The parameter order differs from the field order, so
   * callers must pass views in the order declared here.
   */
  public FragmentWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, CardView cardContainer, AppCompatEditText inputEdit, EditText secondEdit,
      ImageView iconImage, JzvdStd videoPlayer, NestedScrollView scrollContainer, TextView actionText,
      TextView submitButton, RecyclerView listView, View panelOne, View panelTwo, View panelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardContainer = cardContainer;
    this.inputEdit = inputEdit;
    this.secondEdit = secondEdit;
    this.iconImage = iconImage;
    this.videoPlayer = videoPlayer;
    this.scrollContainer = scrollContainer;
    this.actionText = actionText;
    this.submitButton = submitButton;
    this.listView = listView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
  }

  /**
   * Abstract, so each subclass decides how a new model reaches the views; a null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable WatermarkVM viewModel);

  @Nullable
  public WatermarkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_watermark against root; with attachToRoot false the view only takes root's
   * layout params and is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatermarkBinding>inflateInternal(inflater, R.layout.fragment_watermark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean nothing is attached, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentWatermarkBinding>inflateInternal(inflater, R.layout.fragment_watermark, null, false, component);
  }

  public static FragmentWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_watermark.
    return (FragmentWatermarkBinding)bind(component, view, R.layout.fragment_watermark);
  }
}
