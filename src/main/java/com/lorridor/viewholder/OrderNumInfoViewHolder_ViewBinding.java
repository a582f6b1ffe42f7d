/*
 * Looks up OrderNumInfoViewHolder's five TextView fields by id when it is bound, and clears them
 * on unbind. ButterKnife.bind creates this class for the holder. The constructor fills the fields
 * from the source view, and unbind sets them and the stored target back to null.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OrderNumInfoViewHolder_ViewBinding implements Unbinder {
   /**
    * Passed to the PatchProxy.proxy call in unbind. A supported result skips the method body.
    */
   public static ChangeQuickRedirect patchRedirect;
  /**
   * Holder whose fields were filled. It is null after unbind, which marks the binding as cleared.
   */
  private OrderNumInfoViewHolder target;

  @UiThread
  public OrderNumInfoViewHolder_ViewBinding(OrderNumInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or has another view
    // type. The quoted field name goes into that error message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'tvPrePrice'", TextView.class);
    target.tvPayMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_tip, "field 'tvPayMoneyTip'", TextView.class);
    target.tvPrePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_pre_price_tip, "field 'tvPrePriceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11061, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    OrderNumInfoViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder's views are no longer referenced through
    // this binding once unbind returns.
    this.target = null;

    target.tvOrderNum = null;
    target.tvPayMoney = null;
    target.tvPrePrice = null;
    target.tvPayMoneyTip = null;
    target.tvPrePriceTip = null;
  }
}
