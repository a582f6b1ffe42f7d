/*
 * Binds the four view fields of a MainGoodsViewHolder by id and clears them again in unbind. The
 * lookups fail during construction when a view is missing or has another type, and a second unbind
 * throws because target is already null.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MainGoodsViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private MainGoodsViewHolder target;
  
  @UiThread
  public MainGoodsViewHolder_ViewBinding(MainGoodsViewHolder target, View source)
  {
    this.target = target;
    target.sdvView = ((SimpleDraweeView)Utils.findRequiredViewAsType(source, R.id.sdv_view, "field 'sdvView'", SimpleDraweeView.class));
    target.tvDiscount = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class));
    target.rlImg = ((RelativeLayout)Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class));
    target.tvPrice = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The body runs only when PatchProxy does not handle the call; target is nulled before the
    // fields, so a repeated call reaches the exception.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5955, new Class[0], Void.TYPE).isSupported) {
      MainGoodsViewHolder target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.sdvView = null;
      target.tvDiscount = null;
      target.rlImg = null;
      target.tvPrice = null;
    }
  }
}
