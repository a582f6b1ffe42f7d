/*
 * Connects the view fields of OrderItemViewHolder to the views inflated from its row layout, and
 * later clears them. The constructor runs when the holder's constructor calls ButterKnife.bind. It
 * looks up each id under the row view and assigns the typed result to the holder's package-private
 * fields. unbind nulls those same fields once and rejects any second call.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OrderItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect redirect;
  /**
   * Non-null from construction until unbind; a null value doubles as the marker that bindings were
   * already cleared.
   */
  private OrderItemViewHolder target;

  @UiThread
  public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If an id is absent from the row, or the view has another type,
    // binding throws, and the message names the field from the quoted string.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRedTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvRedTag'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayAmountText = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_text, "field 'tvPayAmountText'", TextView.class);
    target.tvTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tvTitleTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tvIncomeAmount'", TextView.class);
    target.tvIncomeAmountText = Utils.findRequiredViewAsType(source, R.id.tv_income_amount_text, "field 'tvIncomeAmountText'", TextView.class);
    target.sdvOrderTag = Utils.findRequiredViewAsType(source, R.id.sdv_order_tag, "field 'sdvOrderTag'", SimpleDraweeView.class);
    target.llIncomeView = Utils.findRequiredViewAsType(source, R.id.ll_income_view, "field 'llIncomeView'", LinearLayout.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if(!PatchProxy.proxy(new Object[0],this,redirect,false,3603,new Class[0],Void.TYPE).isSupported){
      OrderItemViewHolder target = this.target;
      // A second unbind fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The reference is dropped before the fields are cleared, so the holder can no longer be
      // reached through this binding.
      this.target = null;

      // Only view fields are cleared; the holder's popups, dialog and flags are left as they are.
      target.sdvImage = null;
      target.tvStatus = null;
      target.tvRedTag = null;
      target.tvPayAmount = null;
      target.tvPayAmountText = null;
      target.tvTitleTag = null;
      target.tvTitle = null;
      target.tvOrderNum = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.tvIncomeAmount = null;
      target.tvIncomeAmountText = null;
      target.sdvOrderTag = null;
      target.llIncomeView = null;
      target.rlBaseInfo = null;
    }
  }
}
