/*
 * Holds one row that shows a banner carousel. The constructor finds the banner in the inflated
 * layout once. bindBanner passes the entries and the caller's scaleXY straight to BannerHelper,
 * which does all the set-up.
 */
package com.belrilin.modules.coupon.view.viewhoder;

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

public class SuperHotBannerViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private BannerView bannerView;

    public SuperHotBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_zone_activity_banner);
        bannerView = (BannerView) itemView.findViewById(R.id.banner_view);
    }

    /**
     * Unlike the cover-or-banner row, the scale comes from the caller instead of being fixed, and
     * no checks on the list happen here.
     */
    public void bindBanner(List<MiddleDetialResp> banners, int scaleXY) {
        if (PatchProxy.proxy(new Object[]{banners, new Integer(scaleXY)}, this, changeQuickRedirect, false, 3250, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BannerHelper.setupBanner(context, bannerView, scaleXY, banners);
    }
}
