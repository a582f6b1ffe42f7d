/*
 * Declares the binding for the activity_red_packet_home layout: thirteen view references taken
 * from that layout, the view model slot, and static inflate and bind factories. The concrete class
 * passes the views in constructor order and implements setViewModel. The non-deprecated factories
 * supply the default component and forward to the deprecated overloads, which inflate or bind
 * R.layout.activity_red_packet_home.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM;
import com.lorridor.R;

public abstract class ActivityRedPacketHomeBinding extends ViewDataBinding {
  /**
   * Written through setViewModel in the concrete class and read there on each binding pass and on
   * each click of openButton.
   */
  @Bindable
  public RedPacketHomeVM mViewModel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * In the concrete class this reference is the view mapped from R.id.myToolbar, binding slot 14.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Hidden together with dividerView when the view model's list is missing or empty.
   */
  @NonNull
  public final RecyclerView redPacketList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerView;

  /**
   * A tap goes to the view model's openRecordPage, but only when a view model is set.
   */
  @NonNull
  public final View openButton;

  @NonNull
  public final View footerView;

  /**
   * Each view arrives already cast; the fields are final, so the references never change after
   * construction.
   */
  public ActivityRedPacketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, TextView moneyText, TextView labelText, TextView countText,
      ImageView arrowImage, View backgroundView, RecyclerView redPacketList, TextView titleText,
      TextView orderText, TextView descriptionText, View dividerView, View openButton,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.moneyText = moneyText;
    this.labelText = labelText;
    this.countText = countText;
    this.arrowImage = arrowImage;
    this.backgroundView = backgroundView;
    this.redPacketList = redPacketList;
    this.titleText = titleText;
    this.orderText = orderText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.openButton = openButton;
    this.footerView = footerView;
  }

  /**
   * The concrete class records the view model as dirty and requests a rebind, so texts and lists
   * update on the next pass.
   */
  public abstract void setViewModel(@Nullable RedPacketHomeVM viewModel);

  @Nullable
  public RedPacketHomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root serves only for layout params and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityRedPacketHomeBinding>inflateInternal(inflater, R.layout.activity_red_packet_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketHomeBinding>inflateInternal(inflater, R.layout.activity_red_packet_home, null, false, component);
  }

  public static ActivityRedPacketHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the layout resource id instead of inflating a new one.
    return (ActivityRedPacketHomeBinding)bind(component, view, R.layout.activity_red_packet_home);
  }
}
