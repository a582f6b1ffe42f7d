/*
 * Binds BankPayRecViewHolder's five views, four text views and the detail image, from the source
 * view into its fields and nulls them on unbind. Every lookup is required and typed, so a missing
 * id or a view of another class throws at bind time.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class BankPayRecViewHolder_ViewBinding implements Unbinder {
  private BankPayRecViewHolder target;

  @UiThread
  public BankPayRecViewHolder_ViewBinding(BankPayRecViewHolder target, View source) {
    this.target = target;

    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayRecViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvStatus = null;
    target.tvMonth = null;
    target.tvNum = null;
    target.ivDetail = null;
  }
}
