/*
 * Looks up BankFeeRecViewHolder's four text views in the source view, assigns them to its fields,
 * and clears them again on unbind. Each lookup is required and typed, so a layout that lacks one
 * of these ids, or holds a view of another class under it, throws during construction.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

public class BankFeeRecViewHolder_ViewBinding implements Unbinder {
  private BankFeeRecViewHolder target;

  @UiThread
  public BankFeeRecViewHolder_ViewBinding(BankFeeRecViewHolder target, View source) {
    this.target = target;

    target.tvSettledTime = Utils.findRequiredViewAsType(source, R.id.tv_settled_time, "field 'tvSettledTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankFeeRecViewHolder target = this.target;
    // unbind works once; the first call drops the target reference, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettledTime = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvRemark = null;
  }
}
