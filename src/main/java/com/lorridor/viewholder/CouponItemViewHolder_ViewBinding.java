/*
 * Connects the holder's six @BindView fields to their views in the row and clears them again on
 * unbind. Each lookup throws if its id is missing from the layout or the view has another type.
 * The field description string names the field in that error.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class CouponItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect redirectTarget;    private CouponItemViewHolder target;

  @UiThread
  public CouponItemViewHolder_ViewBinding(CouponItemViewHolder target, View source) {
    this.target = target;

    target.tvSameRec = Utils.findRequiredViewAsType(source, R.id.tv_same_rec, "field 'tvSameRec'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
    target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
    target.sdvShopIcon = Utils.findRequiredViewAsType(source, R.id.sdv_shop_icon, "field 'sdvShopIcon'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCopyTkl = Utils.findRequiredViewAsType(source, R.id.tv_copy_tkl, "field 'tvCopyTkl'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, redirectTarget, false, 11019, new Class[0], void.class).isSupported) {
          return;
      }
    CouponItemViewHolder target = this.target;
    // A second unbind() throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is cleared, onTklResult sees a null tvCopyTkl and only resets the request flag and
    // the loading indicator.
    target.tvSameRec = null;
    target.flowLayout = null;
    target.tvFeeBack = null;
    target.sdvShopIcon = null;
    target.tvShopName = null;
    target.tvCopyTkl = null;
  }
}
