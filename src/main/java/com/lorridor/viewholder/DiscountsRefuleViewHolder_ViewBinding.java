/*
 * Connects a DiscountsRefuleViewHolder's seven annotated fields to views in its row, and clears
 * them again. The constructor, reached through ButterKnife.bind in the holder, finds each required
 * view by id in source and casts it; unbind releases them all and the holder.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class DiscountsRefuleViewHolder_ViewBinding implements Unbinder {
  /**
   * Passed to the PatchProxy.proxy call in unbind, which returns early when that call reports
   * isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private DiscountsRefuleViewHolder target;

  /**
   * Each lookup fails on a missing id or a wrong view class, naming the field in the message.
   */
  @UiThread
  public DiscountsRefuleViewHolder_ViewBinding(DiscountsRefuleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", DemiTextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
    target.tvDepreciate = Utils.findRequiredViewAsType(source, R.id.tv_depreciate, "field 'tvDepreciate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11031, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DiscountsRefuleViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the holder's references to each of the row's views.
    target.tvTitle = null;
    target.tvPrice = null;
    target.flowLayout = null;
    target.tvDepreciate = null;
    target.tvAddress = null;
    target.sdvImage = null;
    target.tvDistance = null;
  }
}
