/*
 * Hosts a BannerView for the coupon page and hands the banner list to BannerHelper. Unlike the
 * other holders, bindBanners runs its body only when the patch proxy reports no patch, instead of
 * returning early.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import java.util.List;

public class WealCouponBannerViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    private BannerView bannerView;

    public WealCouponBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_weal_coupon_banner);
        bannerView = (BannerView) itemView.findViewById(R.id.banner_view);
    }

    public void bindBanners(List<MiddleDetialResp> banners) {
        if (!PatchProxy.proxy(new Object[]{banners}, this, patchRedirect, false, 11120, new Class[]{List.class}, Void.TYPE).isSupported) {
            // The context, the view, both integer arguments and the whole list go straight to
            // BannerHelper, which does all of the banner setup.
            BannerHelper.setupBannerWithRadius(context, bannerView, 8, 6, banners);
        }
    }
}
