/*
 * Holder for one zone goods entry inflated from hs_vh_zone_goods. ButterKnife fills sixteen views:
 * logo and video-cover images, title, time, download, share, content, comment and copy texts, a
 * nested RecyclerView, a ZoneGoodsItemView, time-description, day, hour and minute texts, and the
 * llLeastTime layout.
 */
package com.belrilin.modules.app.view.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.ZoneGoodsItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class ZoneGoodsViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sdv_video_cover_image)
    SimpleDraweeView sdvVideoCoverImage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.zone_goods_item_view)
    ZoneGoodsItemView zoneGoodsItemView;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_copy_content)
    TextView tvCopyContent;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.ll_least_time)
    LinearLayout llLeastTime;

    public ZoneGoodsViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hs_vh_zone_goods);
        // Runs after super so itemView exists. ButterKnife fills all sixteen fields and throws
        // here if any id is missing or has the wrong view type.
        ButterKnife.bind(this, itemView);
    }

    public void reset() {
    }
}
