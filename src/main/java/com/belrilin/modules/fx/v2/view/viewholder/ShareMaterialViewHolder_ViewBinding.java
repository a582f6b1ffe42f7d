/*
 * Connects each view field of ShareMaterialViewHolder to the view with the matching id inside the
 * row's root view, then sets them all back to null on unbind. The holder's ButterKnife.bind call
 * supplies itemView as that root.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.ui.widget.ZonePicWallView;
import com.lorridor.uicomoponent.button.HsButton;

public class ShareMaterialViewHolder_ViewBinding implements Unbinder {
  private ShareMaterialViewHolder target;

  /**
   * findRequiredViewAsType throws as soon as an id is absent or its view has another type. The
   * message names the field, so a layout change that drops or retypes a view fails at bind time.
   */
  @UiThread
  public ShareMaterialViewHolder_ViewBinding(ShareMaterialViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvVideoCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_video_cover_image, "field 'sdvVideoCoverImage'", SimpleDraweeView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.zonePicWallView = Utils.findRequiredViewAsType(source, R.id.pic_wall_view, "field 'zonePicWallView'", ZonePicWallView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCopyZoneText = Utils.findRequiredViewAsType(source, R.id.tv_copy_zone_text, "field 'tvCopyZoneText'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", HsButton.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", HsButton.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
  }

  /**
   * A second unbind throws, because target is set to null on the first call. Setting the fields to
   * null releases the row's views from the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareMaterialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sdvVideoCoverImage = null;
    target.rlVideo = null;
    target.zonePicWallView = null;
    target.tvContent = null;
    target.tvCopyZoneText = null;
    target.mTvCopy = null;
    target.mTvSave = null;
    target.mLlShare = null;
    target.tvShareCount = null;
  }
}
