/*
 * Declares the typed handle for the withdraw_item_1 layout. The static inflate and bind factories
 * get the concrete binding through ViewDataBinding for that layout id. The final fields expose the
 * views it located, and mItem and mViewModel hold the two bindable variables. The setters are
 * abstract, so the subclass decides how a new value is recorded and rebound, while the getters
 * just return the fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.WithDrawItemBean;
import com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel;
import com.lorridor.R;

public abstract class WithdrawItem1Binding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView logtimeText;

  @NonNull
  public final TextView headText;

  @NonNull
  public final View itemBackground;

  @Bindable
  public WithDrawItemBean mItem;

  @Bindable
  public WithDrawViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the view
   * arguments are taken from its mapped bindings array.
   */
  public WithdrawItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView, TextView titleText, TextView logtimeText, TextView headText,
      View itemBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.logtimeText = logtimeText;
    this.headText = headText;
    this.itemBackground = itemBackground;
  }

  public abstract void setItem(@Nullable WithDrawItemBean item);

  @Nullable
  public WithDrawItemBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so that this overload and the deprecated one both end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItem1Binding>inflateInternal(inflater, R.layout.withdraw_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view gets no layout params from a parent and
    // is left unattached.
    return ViewDataBinding.<WithdrawItem1Binding>inflateInternal(inflater, R.layout.withdraw_item_1, null, false, component);
  }

  public static WithdrawItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from withdraw_item_1, the layout id bind
    // looks the binding up with.
    return (WithdrawItem1Binding)bind(component, view, R.layout.withdraw_item_1);
  }
}
