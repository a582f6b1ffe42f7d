/*
 * Holds a banner carousel row. It hands its list of banner entries to BannerHelper, which sets up
 * the banner using this holder's context and banner view.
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

public class MineActivityBannerViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect quickRedirect;
    private BannerView bannerView;

    public MineActivityBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_mine_activity_banner);
        // Looked up once here; bindBanners reuses it on every call.
        this.bannerView = (BannerView) this.itemView.findViewById(R.id.banner_view);
    }

    public void bindBanners(List<MiddleDetialResp> banners) {
        if (PatchProxy.proxy(new Object[]{banners}, this, quickRedirect, false, 11040, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = this.context;
        BannerView bannerView = this.bannerView;
        // The list is passed on unchecked, so null or empty lists are handled, if at all, inside
        // setupBanner; the constant 4 is forwarded as given.
        BannerHelper.setupBanner(context, bannerView, 4, banners);
    }
}
