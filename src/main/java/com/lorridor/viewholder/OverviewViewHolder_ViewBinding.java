/*
 * Connects the thirteen view fields of an OverviewViewHolder to views found by id in the source
 * view, and releases them in unbind. Each lookup carries its field name for the error raised when
 * a view is missing or has another type. unbind clears target before the fields, so an instance
 * can be unbound only once: a repeated call finds target null and throws IllegalStateException.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OverviewViewHolder_ViewBinding implements Unbinder {

  /**
   * target is non-null from construction until unbind. Null means the bindings have been cleared.
   */
  private OverviewViewHolder target;

  @UiThread
  public OverviewViewHolder_ViewBinding(OverviewViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must hold all thirteen ids with matching view types.
    target.tvOverViewName = Utils.findRequiredViewAsType(source, R.id.tv_overview_name, "field 'tvOverViewName'", TextView.class);
    target.tvOrderSum = Utils.findRequiredViewAsType(source, R.id.tv_order_sum, "field 'tvOrderSum'", TextView.class);
    target.tvIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_income_tip, "field 'tvIncomeTip'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOrderSumPre = Utils.findRequiredViewAsType(source, R.id.tv_order_sum_pre, "field 'tvOrderSumPre'", TextView.class);
    target.tvIncomeTipPre = Utils.findRequiredViewAsType(source, R.id.tv_income_tip_pre, "field 'tvIncomeTipPre'", TextView.class);
    target.tvIncomePre = Utils.findRequiredViewAsType(source, R.id.tv_income_pre, "field 'tvIncomePre'", TextView.class);
    target.llPreMonth = Utils.findRequiredViewAsType(source, R.id.ll_pre_month, "field 'llPreMonth'", LinearLayout.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.tvOrderText = Utils.findRequiredViewAsType(source, R.id.tv_order_text, "field 'tvOrderText'", TextView.class);
    target.tvMiaoOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_miao_order_count, "field 'tvMiaoOrderCount'", TextView.class);
    target.mLlTaoBaoOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_taobao_order_number, "field 'mLlTaoBaoOrderNumber'", LinearLayout.class);
    target.mLlSeckillOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_seckill_order_number, "field 'mLlSeckillOrderNumber'", LinearLayout.class);
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @CallSuper
  public void unbind() {
    // A patch that claims this call skips the whole release, including the cleared-state check.
    if (!PatchProxy.proxy(new Object[0], this, OverviewViewHolder_ViewBinding.changeQuickRedirect, false, 11073, new Class[0], Void.TYPE).isSupported) {
      OverviewViewHolder target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        // After these assignments the holder's view fields are null, so calling bindOverview on it
        // would fail until its views are bound again.
        this.target = null;
        target.tvOverViewName = null;
        target.tvOrderSum = null;
        target.tvIncomeTip = null;
        target.tvIncome = null;
        target.tvOrderSumPre = null;
        target.tvIncomeTipPre = null;
        target.tvIncomePre = null;
        target.llPreMonth = null;
        target.llNormal = null;
        target.tvOrderText = null;
        target.tvMiaoOrderCount = null;
        target.mLlTaoBaoOrderNumber = null;
        target.mLlSeckillOrderNumber = null;
      }
    }
  }
}
