/*
 * Declares the bound views and variables of the red_packet_record_item_1 layout and the static
 * factories that create a binding for it. Each view field is set once in the constructor from
 * views that the subclass finds. Item, position and viewModel live in public fields that the
 * abstract setters fill and the getters return unchanged. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate the layout
 * through inflateInternal or attach to a view already inflated from it.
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
import com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM;
import com.lorridor.R;

public abstract class RedPacketRecordItem1Binding extends ViewDataBinding {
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
  public Integer mPosition;

  @Bindable
  public DaiDaoZhangRedPacketVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * as arguments in the same order as the fields they fill.
   */
  public RedPacketRecordItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the value, mark it dirty and request a rebind; the matching getter only
   * returns the stored field.
   */
  public abstract void setItem(@Nullable WithDrawItemBean item);

  @Nullable
  public WithDrawItemBean getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable DaiDaoZhangRedPacketVM viewModel);

  @Nullable
  public DaiDaoZhangRedPacketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RedPacketRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<RedPacketRecordItem1Binding>inflateInternal(inflater, R.layout.red_packet_record_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout params and is left
    // unattached.
    return ViewDataBinding.<RedPacketRecordItem1Binding>inflateInternal(inflater, R.layout.red_packet_record_item_1, null, false, component);
  }

  public static RedPacketRecordItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPacketRecordItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RedPacketRecordItem1Binding)bind(component, view, R.layout.red_packet_record_item_1);
  }
}
