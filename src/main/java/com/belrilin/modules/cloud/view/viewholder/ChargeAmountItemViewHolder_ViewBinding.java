package com.belrilin.modules.cloud.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class ChargeAmountItemViewHolder_ViewBinding implements Unbinder {
  private ChargeAmountItemViewHolder target;

  @UiThread
  public ChargeAmountItemViewHolder_ViewBinding(ChargeAmountItemViewHolder target, View source) {
    this.target = target;

    target.amountView = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountView'", TextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAmountItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountView = null;
    target.remarkView = null;
  }
}
