/*
 * Connects a ChannelViewHolder's view fields to the views inside a row layout, and disconnects
 * them again. The constructor looks up each of the thirteen views by id in the source view and
 * assigns it to the matching field; findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind nulls every one of those fields and can run only once per instance.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ChannelViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Set in the constructor; null after unbind, which is how a second unbind call is detected.
   */
  private ChannelViewHolder target;

  @UiThread
  public ChannelViewHolder_ViewBinding(ChannelViewHolder target, View source) {
    this.target = target;

    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDoubleTextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
    target.llRecommond = Utils.findRequiredViewAsType(source, R.id.ll_rec_goods, "field 'llRecommond'", LinearLayout.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSale'", TextView.class);
    target.llAmountPrice = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'llAmountPrice'", LinearLayout.class);
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
    target.tvTopOrigin = Utils.findRequiredViewAsType(source, R.id.tv_top_origin_price, "field 'tvTopOrigin'", TextView.class);
    target.tvSameRec = Utils.findRequiredViewAsType(source, R.id.tv_same_rec, "field 'tvSameRec'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
    target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When PatchProxy reports the call as supported, the method returns and leaves the bindings in
    // place.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 11008, new Class[0], void.class).isSupported) {
      return;
    }

    ChannelViewHolder target = this.target;
    // A second call throws instead of doing nothing, which shows that unbind was called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.sdvImage = null;
    target.tvTitle = null;
    target.tvCouponPrice = null;
    target.tvCoupon = null;
    target.ivFinished = null;
    target.llRecommond = null;
    target.tvMonthSale = null;
    target.llAmountPrice = null;
    target.sdvPic = null;
    target.tvTopOrigin = null;
    target.tvSameRec = null;
    target.flowLayout = null;
    target.tvFeeBack = null;
  }
}
