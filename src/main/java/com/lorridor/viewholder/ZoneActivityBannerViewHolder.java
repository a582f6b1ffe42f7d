/*
 * Holds a banner row inflated from vh_zone_activity_banner: the constructor looks up the banner
 * and a public block view once, and bindBanners hands the given list to BannerHelper.setupBanner
 * with this holder's context and banner.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import java.util.List;

public class ZoneActivityBannerViewHolder extends BaseViewHolder {
    private BannerView bannerView;
    public View blockView;

    public ZoneActivityBannerViewHolder(Context context, ViewGroup container) {
        super(context, container, R.layout.vh_zone_activity_banner);
        bannerView = (BannerView) itemView.findViewById(R.id.banner_view);
        blockView = itemView.findViewById(R.id.block_view);
    }

    public void bindBanners(List<MiddleDetialResp> goodsInList) {
        BannerHelper.setupBanner(context, bannerView, 4, goodsInList);
    }
}
