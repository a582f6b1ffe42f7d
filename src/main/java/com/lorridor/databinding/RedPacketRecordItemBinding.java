/*
 * Declares the bound views and the item and viewModel variables of the red_packet_record_item
 * layout, together with static factories that inflate that layout or bind an existing view. The
 * subclass passes seven views to the constructor, which stores them in final fields. The variables
 * are public fields filled by the abstract setters and returned as they are by the getters.
 * Factory overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that take one.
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

import com.belrilin.entity.WithDrawItemBean;
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;
import com.lorridor.R;

public abstract class RedPacketRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView leftDivider;

  @NonNull
  public final View countView;

  @NonNull
  public final View rightDivider;

  @Bindable
  public WithDrawItemBean mItem;

  @Bindable
  public RedPacketRecordVM mViewModel;

  /**
   * The view arguments come in the same order as the fields they fill; _localFieldCount tells the
   * base class how many observable slots the subclass may use.
   */
  public RedPacketRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView titleText, TextView subtitleText, TextView timeText,
      TextView leftDivider, View countView, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.leftDivider = leftDivider;
    this.countView = countView;
    this.rightDivider = rightDivider;
  }

  public abstract void setItem(@Nullable WithDrawItemBean item);

  @Nullable
  public WithDrawItemBean getItem() {
    return mItem;
  }

  /**
   * No position variable is declared here, unlike RedPacketRecordItem1Binding, so setItem and
   * setViewModel are the only abstract setters.
   */
  public abstract void setViewModel(@Nullable RedPacketRecordVM viewModel);

  @Nullable
  public RedPacketRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<RedPacketRecordItemBinding>inflateInternal(inflater, R.layout.red_packet_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedPacketRecordItemBinding>inflateInternal(inflater, R.layout.red_packet_record_item, null, false, component);
  }

  public static RedPacketRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPacketRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, and the one-argument form supplies the default component.
    return (RedPacketRecordItemBinding)bind(component, view, R.layout.red_packet_record_item);
  }
}
