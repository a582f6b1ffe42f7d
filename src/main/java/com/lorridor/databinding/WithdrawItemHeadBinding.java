/*
 * Declares the typed handle for the withdraw_item_head layout. The static inflate and bind
 * factories get the concrete binding through ViewDataBinding for that layout id. The final fields
 * expose its six located views, and mHeadTitle and mViewModel hold the two bindable variables. The
 * abstract setters leave it to the subclass how a new value is recorded and whether it triggers a
 * rebind.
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

import com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel;
import com.lorridor.R;

public abstract class WithdrawItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView middleTipText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView showText;

  @NonNull
  public final View divider;

  @Bindable
  public String mHeadTitle;

  @Bindable
  public WithDrawViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount and supplies the views from its mapped bindings
   * array.
   */
  public WithdrawItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView tipText, TextView middleTipText, TextView totalText,
      TextView showText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.tipText = tipText;
    this.middleTipText = middleTipText;
    this.totalText = totalText;
    this.showText = showText;
    this.divider = divider;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  /**
   * Returns whatever setHeadTitle last stored; the subclass only stores the value and never
   * rebinds from it.
   */
  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WithdrawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated one share a single
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawItemHeadBinding>inflateInternal(inflater, R.layout.withdraw_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<WithdrawItemHeadBinding>inflateInternal(inflater, R.layout.withdraw_item_head, null, false, component);
  }

  public static WithdrawItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from withdraw_item_head.
    return (WithdrawItemHeadBinding)bind(component, view, R.layout.withdraw_item_head);
  }
}
