/*
 * Fills BkMsgViewHolder's five fields, the logo, image and video cover drawee views, the video
 * container and the text view, through required, typed lookups in the source view, and clears them
 * on unbind. A missing id or a view of another class throws during construction, so the layout
 * must provide all five.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class BkMsgViewHolder_ViewBinding implements Unbinder {
  private BkMsgViewHolder target;

  @UiThread
  public BkMsgViewHolder_ViewBinding(BkMsgViewHolder target, View source) {
    this.target = target;

    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.sdvVideo = Utils.findRequiredViewAsType(source, R.id.sdv_video, "field 'sdvVideo'", SimpleDraweeView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkMsgViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvLogo = null;
    target.sdvImage = null;
    target.sdvVideo = null;
    target.rlVideo = null;
    target.tvContent = null;
  }
}
