/*
 * Wires the nine annotated fields of ZyCartGoodsItemViewHolder to views in the cart goods row, and
 * clears them again on unbind under ButterKnife's Unbinder contract. Each lookup is strict: a
 * missing id, or a view of another class, makes the constructor throw, and the quoted field text
 * names the field at fault. The binding keeps the holder until unbind, which can run once.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyCartGoodsItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null from construction until unbind; setting it to null marks the binding as released.
   */
  private ZyCartGoodsItemViewHolder target;
 
  @UiThread
  public ZyCartGoodsItemViewHolder_ViewBinding(ZyCartGoodsItemViewHolder target, View source) {
    this.target = target;

    // check_box must be a CheckBox, since bindGoods calls setButtonDrawable and
    // setOnCheckedChangeListener on it.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Looked up like the others, though bindGoods only switches its visibility.
    target.tvInvalidCover = Utils.findRequiredViewAsType(source, R.id.tv_invalid_cover, "field 'tvInvalidCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If a patch in changeQuickRedirect supports unbind, it takes over and the fields below are
    // left set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ZyCartGoodsItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so bindGoods must not run on the holder once it has
    // been unbound.
    target.checkBox = null;
    target.sdvImage = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvInvalidCover = null;
  }
}
