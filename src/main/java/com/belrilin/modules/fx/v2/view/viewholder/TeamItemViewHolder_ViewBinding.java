/*
 * Connects the seven view fields of TeamItemViewHolder to the views of its row layout, and clears
 * them again. ButterKnife.bind in the holder's constructor creates this object. It looks up each
 * required id under the row view and assigns the typed view to the holder's package-private
 * fields. unbind nulls the same fields and can succeed only once.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class TeamItemViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect redirect;
  private TeamItemViewHolder target;

  @UiThread
  public TeamItemViewHolder_ViewBinding(TeamItemViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes binding throw, with the quoted field name in
    // the message.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'tvRegTime'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if(!PatchProxy.proxy(new Object[0],this,redirect,false,3607,new Class[0],Void.TYPE).isSupported){
      TeamItemViewHolder target = this.target;
      // Calling unbind twice throws, because the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.sdvAvatar = null;
      target.sdvIcon = null;
      target.tvPhone = null;
      target.tvCopy = null;
      target.tvRegTime = null;
      target.llTags = null;
      target.tvName = null;
    }
  }
}
