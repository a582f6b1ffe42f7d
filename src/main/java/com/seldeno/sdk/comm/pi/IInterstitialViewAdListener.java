/*
 * Ad listener that also receives an InterstitialView through onInterstitialView.
 */
package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.ads.interstitial.InterstitialView;

public interface IInterstitialViewAdListener extends IAdListener {

	void onInterstitialView(InterstitialView view);

}
