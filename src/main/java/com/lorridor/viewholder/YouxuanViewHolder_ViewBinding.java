package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrilin.ui.ZoneGoodsItemView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.ui.widget.ZonePicWallView;

/**
 * Fills the bound views of a YouxuanViewHolder (the share-zone card, hs_vh_zone_goods) and clears
 * them again in unbind.
 */
public class YouxuanViewHolder_ViewBinding implements Unbinder {
  private YouxuanViewHolder target;

  @UiThread
  public YouxuanViewHolder_ViewBinding(YouxuanViewHolder target, View source) {
    this.target = target;

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvPackUp = Utils.findRequiredViewAsType(source, R.id.tv_pack_up, "field 'mTvPackUp'", TextView.class);
    target.mTvViewDetial = Utils.findRequiredViewAsType(source, R.id.tv_view_detial, "field 'mTvViewDetial'", TextView.class);
    target.llLeastTime = Utils.findRequiredViewAsType(source, R.id.ll_least_time, "field 'llLeastTime'", LinearLayout.class);
    target.tvZiyingStatus = Utils.findRequiredViewAsType(source, R.id.tv_ziying_status, "field 'tvZiyingStatus'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'sdvTag'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.zonePicWallView = Utils.findRequiredViewAsType(source, R.id.pic_wall_view, "field 'zonePicWallView'", ZonePicWallView.class);
    target.zoneGoodsItemView = Utils.findRequiredViewAsType(source, R.id.zone_goods_item_view, "field 'zoneGoodsItemView'", ZoneGoodsItemView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.sdvVideoCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_video_cover_image, "field 'sdvVideoCoverImage'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDownload'", RelativeLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.mRlBounty = Utils.findRequiredViewAsType(source, R.id.rl_bounty, "field 'mRlBounty'", RelativeLayout.class);
    target.mTvBountyPrice = Utils.findRequiredViewAsType(source, R.id.tv_bounty_price, "field 'mTvBountyPrice'", TextView.class);
    target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
    target.mTvBountyPricePre = Utils.findRequiredViewAsType(source, R.id.tv_bounty_pricepre, "field 'mTvBountyPricePre'", TextView.class);
    target.mLlBounty = Utils.findRequiredViewAsType(source, R.id.ll_bounty, "field 'mLlBounty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouxuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mTvPackUp = null;
    target.mTvViewDetial = null;
    target.llLeastTime = null;
    target.tvZiyingStatus = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.sdvLogo = null;
    target.tvTitle = null;
    target.sdvTag = null;
    target.tvContent = null;
    target.zonePicWallView = null;
    target.zoneGoodsItemView = null;
    target.tvTime = null;
    target.tvShare = null;
    target.tvTimeDesc = null;
    target.rlVideo = null;
    target.sdvVideoCoverImage = null;
    target.rlDownload = null;
    target.rlShare = null;
    target.tvDownload = null;
    target.mRlBounty = null;
    target.mTvBountyPrice = null;
    target.mTvBountyTime = null;
    target.mTvBountyPricePre = null;
    target.mLlBounty = null;
  }
}
