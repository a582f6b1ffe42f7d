/*
 * Shows a banner carousel in a search result list. The constructor looks up the BannerView once,
 * and bindBanners passes the response list to BannerHelper together with the fixed argument 5.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;

import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import java.util.List;

public class SearchResultBannerViewHolder extends BaseViewHolder {
    private BannerView bannerView;

    public SearchResultBannerViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_search_result_banner);
        bannerView = (BannerView) itemView.findViewById(R.id.banner_view);
    }

    public void bindBanners(final List<MiddleDetialResp> resp) {
        BannerHelper.setupBanner(context, bannerView, 5, resp);
    }

}
