/*
 * Ad listener that also receives a BannerView through onBannerView.
 */
package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.ads.banner.BannerView;

public interface IBannerViewAdListener extends IAdListener {

	void onBannerView(BannerView view);

}
