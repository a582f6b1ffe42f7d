/*
 * Fills ShareItemViewHolder's public view fields from a source view and nulls them on unbind. Each
 * lookup fails at once on a missing or mistyped view, naming the field in the error. unbind runs
 * only once.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Binds ShareItemViewHolder's eight views, all through com.lorridor.R; each must exist in the
 * given source view.
 */
public class ShareItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held until unbind and null afterwards, which makes a repeat unbind throw.
   */
  private ShareItemViewHolder target;

  @UiThread
  public ShareItemViewHolder_ViewBinding(ShareItemViewHolder target, View source) {
    this.target = target;

    // R.id.checkbox and com.lorridor.R.id.checkbox are the same constant, since R is imported from
    // com.lorridor.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAlreadyShare = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_already_share, "field 'tvAlreadyShare'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, com.lorridor.R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.sdvView = Utils.findRequiredViewAsType(source, com.lorridor.R.id.sdv_view, "field 'sdvView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, com.lorridor.R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported PatchProxy result returns before the null check, leaving target and all eight
    // fields set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5984, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ShareItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means the view fields below are nulled exactly once per binding.
    this.target = null;

    target.checkbox = null;
    target.tvAlreadyShare = null;
    target.llCheck = null;
    target.sdvView = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvFee = null;
    target.tvSpec = null;
  }
}
