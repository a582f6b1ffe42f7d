/*
 * Holds one list row that shows either a single cover image or a rotating banner built from the
 * same list of entries. The constructor looks up both views once. On each call, bindCoverOrBanner
 * picks which view is used, and it hides the cover when it takes the banner path.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import java.util.List;

public class SuningBannerViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private BannerView bannerView;
    private SimpleDraweeView coverImage;

    public SuningBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_suning_banner);
        bannerView = (BannerView) itemView.findViewById(R.id.banner_view);
        coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover_image);
    }


    /**
     * With hasCover true, only the first entry is used, and the list must hold at least one item.
     * Otherwise the whole list goes to BannerHelper, with 5 in the slot that
     * SuperHotBannerViewHolder fills from its scaleXY argument.
     */
    public void bindCoverOrBanner(List<MiddleDetialResp> banners, boolean hasCover) {
        if (PatchProxy.proxy(new Object[]{banners, new Byte(hasCover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3241, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCover) {
            coverImage.setVisibility(View.VISIBLE);
            coverImage.setAspectRatio((float) banners.get(0).getWhRate());
            FrescoUtils.loadImage(coverImage, banners.get(0).getImageUrl());
        } else {
            coverImage.setVisibility(View.GONE);
            BannerHelper.setupBanner(context, bannerView, 5, banners);
        }
    }
}
