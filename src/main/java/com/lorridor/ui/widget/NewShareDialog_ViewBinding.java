/*
 * Fills the four view fields of NewShareDialog from a view hierarchy and clears them again on
 * unbind.
 */
package com.lorridor.ui.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class NewShareDialog_ViewBinding implements Unbinder {
  private NewShareDialog target;

  @UiThread
  public NewShareDialog_ViewBinding(NewShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the quoted
    // field name goes into that error message.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_share_goodpicture, "field 'ivGood'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvContent'", TextView.class);
    target.tvDesp = Utils.findRequiredViewAsType(source, R.id.tv_share_descrp, "field 'tvDesp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShareDialog target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding keeps no reference to the dialog after
    // unbind.
    this.target = null;

    target.ivGood = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDesp = null;
  }
}
