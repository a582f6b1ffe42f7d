/*
 * Binding class in the ButterKnife generated style for the single-goods holder. The constructor
 * finds and casts five required views from the source view into the holder's fields, and unbind
 * nulls all of them.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.uicomoponent.button.HsButton;

public class ShareMaterialSingleViewHolder_ViewBinding implements Unbinder {
  public ShareMaterialSingleViewHolder target;

  @UiThread
  public ShareMaterialSingleViewHolder_ViewBinding(ShareMaterialSingleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
    // different type. The description string is used in that error message.
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", HsButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMaterialSingleViewHolder target = this.target;
    // Unbinding a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views, and any bind call made after this point would hit
    // null fields.
    target.sdvImage = null;
    target.tvTitle = null;
    target.tvReturnMoney = null;
    target.tvCoupon = null;
    target.tvBuy = null;
  }
}
